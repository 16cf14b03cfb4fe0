/*
 * Draws and holds the trick's hidden numbers: a divisor, a multiple of it and their product. The
 * fields are static, so every screen reads the same values until Reset zeroes them.
 */
package Variables;

import java.util.Random;

public class Variables_2 {
    private static int EndNumber  , AddNumber , DivideNumber;

    public static void Reset(){
        EndNumber =0;AddNumber =0;DivideNumber =0;
    }

    private static void setData(int End , int div){
        EndNumber = End; DivideNumber  = div; AddNumber = End*div;
    }

    public static int getEndNumber (){
        return EndNumber;
    }

    public static int getDivideNumber(){
        return DivideNumber;
    }

    public static int getAddNumber (){
        return AddNumber ;
    }

    public static void Secret(){
        int divOut = new Random().nextInt(5) + 2;

        // The divisor is 2 to 6 and End is one of its first ten multiples. For example, divOut 3
        // and x 4 give End 15 and AddNumber 45.
        int[] End = new int[]{divOut*1,divOut*2,divOut*3,divOut*4,divOut*5,divOut*6,divOut*7,divOut*8,divOut*9,divOut*10};
        int x = new Random().nextInt(End.length);
        setData(End [x] , divOut);
    }
}
