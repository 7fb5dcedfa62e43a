/*
 * Reads the two comma-separated country files from the assets folder and checks their shape:
 * names, capitals and continents in three languages, a column numbered 1 to 193, a bonus file
 * equal to the quiz file's first nine columns, and bonus level names that encode to short
 * upper-case words.
 */
package app.dialog;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import org.junit.Test;

public class DataFilesTest {

    static List<String[]> read(String name) throws Exception {
        List<String[]> rows = new ArrayList<>();
        // A plain split on commas with no quoting, so these checks hold only while no field
        // contains a comma.
        for (String line : Files.readAllLines(Paths.get("src/main/assets", name), StandardCharsets.UTF_8)) {
            rows.add(line.split(","));
        }
        return rows;
    }

    @Test
    public void quizFileLoadsInEveryLanguage() throws Exception {
        List<String[]> rows = read("quizzgeo7.csv");
        List<List<String>> continents = Arrays.asList(Arrays.asList("Africa", "America", "Asia", "Europe", "Oceania"),
                Arrays.asList("\u00c1frica", "Am\u00e9rica", "Asia", "Europa", "Ocean\u00eda"),
                Arrays.asList("Afrique", "Am\u00e9rique", "Asie", "Europe", "Oc\u00e9anie"));
        for (int lang = 0; lang < 3; lang++) {
            List<String> names = new ArrayList<>(), capitals = new ArrayList<>(), conts = new ArrayList<>(), gdp = new ArrayList<>();
            for (String[] c : rows) {
                // Language lang uses columns 3*lang to 3*lang+2; going by the continent lists
                // above, 0 is English, 1 Spanish and 2 French.
                names.add(c[3 * lang]);
                capitals.add(c[3 * lang + 1]);
                conts.add(c[3 * lang + 2]);
                gdp.add(c[9]);
                // names.size() is 1 only on the first row, the header, which is exempt from the
                // digits check.
                assertTrue(c[10].matches("\\d+") || names.size() == 1);
                assertFalse(c[11 + lang].isEmpty());
            }
            names.remove(0);
            capitals.remove(0);
            conts.remove(0);
            gdp.remove(0);
            assertEquals(193, names.size());
            assertEquals(193, new HashSet<>(names).size());
            assertEquals(193, new HashSet<>(capitals).size());
            // With 193 rows, this means column 9 holds each number from 1 to 193 exactly once.
            for (int k = 1; k <= 193; k++) assertTrue(gdp.contains(String.valueOf(k)));
            assertTrue(continents.get(lang).containsAll(conts));
        }
    }

    @Test
    public void bonusFileMatchesQuizFileAndCountryNames() throws Exception {
        List<String[]> rows7 = read("quizzgeo7.csv"), rows = read("quizzgeo6.csv");
        assertEquals(194, rows.size());
        List<String> fr = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Row i of the bonus file must equal the first nine columns of row i of the quiz file.
            assertArrayEquals(Arrays.copyOf(rows7.get(i), 9), rows.get(i));
            fr.add(rows.get(i)[6]);
        }
        List<Integer> special = Arrays.asList(14, 52, 60, 66, 69, 91, 92, 98, 106, 113);
        for (int level = 1; level <= 120; level++) {
            int row = fr.indexOf(CountryNames.countries[level - 1]);
            // row >= 1 rules out both a missing name (-1) and the header row (0).
            assertTrue(CountryNames.countries[level - 1], row >= 1);
            for (int col = 0; col <= 6; col += 3) {
                // The continent column is only run through the encoder, so it just must not throw.
                NameEncoder.encodeName(rows.get(row)[col + 2]);
                if (!special.contains(level)) {
                    // The pattern allows 4 to 13 characters: an upper-case letter, then 3 to 12
                    // letters or spaces. The ten listed levels are exempt.
                    assertTrue(rows.get(row)[col], NameEncoder.encodeName(rows.get(row)[col]).matches("[A-Z][A-Z ]{3,12}"));
                }
            }
        }
        // A letter outside A-Z and the mapped accents is kept, upper-cased.
        assertEquals("ISRAËL", NameEncoder.encodeName(rows.get(fr.indexOf("Israël"))[6]));
    }
}
