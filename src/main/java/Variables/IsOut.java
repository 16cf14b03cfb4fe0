/*
 * Holds one process-wide flag, true at start, that every screen shares.
 */
package Variables;

public class IsOut {
    private static boolean Out = true;

    public static boolean getIsOut(){
        return Out;
    }

    public static void setOut(boolean out){
        Out = out;
    }
}
