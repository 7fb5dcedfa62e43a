/*
 * Builds an upper-cased form of a name. The first character is kept as given, listed accented
 * lowercase letters are folded to plain ones, and space, hyphen and apostrophe become spaces. For
 * example, "jean-luc" becomes "jEAN LUC".
 */
package app.dialog;

public class NameEncoder {

    /**
     * Static, so every call shares it; after a lookup it holds the alphabet position of the last
     * character searched.
     */
    public static int index;

    public static String encodeName(String nom) {
        char[] letters="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        char[] word=nom.toCharArray();
        // The first character is copied unchanged and is neither folded nor upper-cased. An empty
        // name makes charAt(0) throw StringIndexOutOfBoundsException.
        String  answer=String.valueOf(nom.charAt(0));
                for (int i=1; i<word.length;i++){
                    // Folding happens before the lookup, so 'é' becomes 'e' and is then found and
                    // upper-cased to 'E'.
                    if(word[i]=='ñ'){word[i]='n';}
                    if(word[i]=='á'){word[i]='a';}
                    if(word[i]=='é' || word[i]=='è'){word[i]='e';}
                    if(word[i]=='í' || word[i]=='ï'){word[i]='i';}
                    if(word[i]=='ó' || word[i]=='ô'){word[i]='o';}
                    if(word[i]=='ú'){word[i]='u';}

                    if(word[i]==' ' || word[i]=='-' || word[i]=='\'' ){
                        answer=answer+' ';
                    }
                    else {
                        index = 0;
                        // Positions 0 to 25 hold lowercase letters and 26 to 51 hold uppercase
                        // letters. Reaching letters.length means the character is not in the
                        // alphabet.
                        while (index < letters.length && letters[index] != word[i]) {
                            index++;
                        }
                        // upper-case the letter; a character outside the alphabet is upper-cased as it is
                        if (index == letters.length) {
                            answer = answer + Character.toUpperCase(word[i]);
                        } else if (index > 25) {
                            answer = answer + String.valueOf(letters[index]);
                        } else {
                            answer = answer + String.valueOf(letters[index + 26]);
                        }
                    }
                }
        return answer;
    }

}
