/*
 * Rotates every character of a string through a fixed 64-character alphabet by a step count
 * derived from digits of a constant string, so the shift is the same on each call. Characters
 * outside the alphabet become spaces, and the output always has the input's length.
 */
package app.dialog;

public class Base64Rotator {

    public static String rotate(String data) {
        char[] letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+/".toCharArray();
        char[] starter = "3463897123284087365312459577".toCharArray();
        // The modulus, exponent and base are each assembled from fixed digit positions of the
        // starter array and parsed as decimal integers.
        int mod = Integer.parseInt(String.valueOf(starter[4]) + String.valueOf(starter[5]));
        int exp = Integer.parseInt(String.valueOf(starter[15]) + String.valueOf(starter[16]));
        int num = Integer.parseInt(String.valueOf(starter[22]) + String.valueOf(starter[23]) + String.valueOf(starter[24]) + String.valueOf(starter[25]));
        // The remainder is never negative, so steps is zero or negative and the rotation below
        // runs backwards.
        int steps = -(int)(Math.pow(num, exp) % mod) ;

        char[] input = data.toCharArray();
        char[] output = new char[input.length];
        for (int j = 0; j < input.length;j++) {

            int offset = -1;
            for (int i = 0; i < letters.length; i++) {
                if (letters[i] == input[j]) {
                    offset = i;
                    break;
                }
            }
            if (offset > -1) {
                // The loop runs |steps| times, moving one position at a time and wrapping at
                // either end. For example, with steps of -3, 'c' at offset 2 goes to 1, then 0,
                // then wraps to 63 and becomes '/'.
                for (int i = 0; i < ((steps >= 0) ? steps: -steps); i++) {
                    if (steps < 0) {
                        offset--;
                        if (offset == -1) {offset = 63;}
                    } else {
                        offset++;
                        if (offset == 64) {offset = 0;}
                    }
                }
            }
            // Offset stays -1 only when the character was not found, such as '=', and then a space
            // takes its place.
            if (offset == -1) {
                output[j] = ' ';
            } else {
                output[j] = letters[offset];
            }
        }
        String a = new String(output);
        return a;
    }
}
