/*
 * Holds fixed lists of landmark and country display strings and turns up to three 1-based
 * selections into one place label. The landmark lists come in French, English and Spanish versions
 * whose entries line up by position, so one index names the same place in each language. The
 * country list exists only in French. getPlaceName reads the first entry of the language list to
 * choose which landmark version to read. It then checks the famous, country and other indices in
 * that order, each assignment replacing the label built so far, and changes no state, so equal
 * arguments give equal results.
 */
package app.dialog;

import java.util.ArrayList;

/**
 * All members are static, so the class is used without instances and its arrays are read by
 * position rather than searched. The final modifier fixes each array reference, not its elements:
 * a write to an element would change what every later call to getPlaceName returns.
 */
public class LandmarkData {

    /**
     * Famous landmarks in French, 60 entries, so famousIndex can run from 1 to 60. Entry k here
     * names the same place as entry k of famousLandmarksEn and famousLandmarksEs. Inserting,
     * removing or reordering an entry in one array without the same change in the other two makes
     * one index name different places in different languages. Strings are returned unchanged,
     * mostly as a name, a comma, then a location and an upper-case country, so callers get exactly
     * this punctuation.
     */
    public static final String[] famousLandmarksFr = {
            "Opéra de Sydney, AUSTRALIE",
            "Everest, NEPAL/CHINE(Tibet)",
            "Golden Gate, San Francisco ETATS UNIS",
            "Pyramides de Gizeh, EGYPTE",
            "Tour de Pise, ITALIE",
            "Machu Pichu, Cuzco PEROU",
            "Big Ben, Londres ANGLETERRE",
            "Cathédrale Saint Basile, Moscou RUSSIE",
            "Mont Fuji, Île de Honshū JAPON",
            "Atomium, Bruxelles BELGIQUE",
            "Mont Rushmore, Keystone ETATS UNIS",
            "Temples d'Abou Simbel, EGYPTE",
            "Baie d'Halong, VIETNAM",
            "Notre Dame de Paris, FRANCE",
            "Stonehenge, Wiltshire ANGLETERRE",
            "Taj Mahal, Agra INDE",
            "Chute du Niagara, ETATS UNIS/CANADA",
            "Parthénon, Athènes GRECE",
            "Grande Muraille, CHINE",
            "Tour Eiffel, Paris FRANCE",
            "Météores, Kalamabáka GRECE",
            "Vallée de la Mort, Nevada ETATS UNIS",
            "Burj al Arab, Dubaï EMIRATS ARABES UNIS",
            "Mont Blanc, Alpes FRANCE/ITALIE",
            "Palais du Reichstag, Berlin ALLEMAGNE",
            "Monument Valley, Arizona/Utah ETATS UNIS",
            "Temples d'Angkor, Siem Reap CAMBODGE",
            "Anse Source d'Argent, Île de La Digue SEYCHELLES",
            "Alhambra, Grenade ESPAGNE",
            "Statue de la Liberté, New York ETATS UNIS",
            "Corcovado, Rio de Janeiro BRESIL",
            "Acropole, Athènes GRECE",
            "Kremlin, Moscou RUSSIE",
            "Kaaba, La Mecque ARABIE SAOUDITE",
            "Sagrada Familia, Barcelone ESPAGNE",
            "Chutes Victoria, ZAMBIE/ZIMBABWE",
            "Capitole, Washington ETATS UNIS",
            "Mont Saint Michel, Normandie FRANCE",
            "Ayers Rock, Yulara AUSTRALIE",
            "Pont du Rialto, Venise ITALIE",
            "Cité Interdite, Pékin CHINE",
            "Mur des Lamentations, Jérusalem ISRAEL",
            "Empire State Building, New York ETATS UNIS",
            "Kilimandjaro, KENYA/TANZANIE",
            "Burj Khalifa, Dubaï EMIRATS ARABES UNIS",
            "Tower Bridge, Londres ANGLETERRE",
            "Colisée, Rome ITALIE",
            "Moai, Île de Pâques CHILI",
            "Canal de Corinthe, GRECE",
            "Mosquée Bleue, Istanbul TURQUIE",
            "Armée de Terre Cuite, Xi'an CHINE",
            "Palais des Doges, Venise ITALIE",
            "Tour CN, Toronto CANADA",
            "Dôme de Florence, ITALIE",
            "Bondi Beach, Sydney AUSTRALIE",
            "Bagan, Mandalay BIRMANIE",
            "Porte de Brandebourg, Berlin ALLEMAGNE",
            "Chichén Itzá,Yucatán MEXIQUE",
            "Times Square, New York ETATS UNIS",
            "Pompéi, Naples ITALIE"
    };
    /**
     * English version of the famous list, with the same 60 positions, selected when the first
     * language is "en". Example: famousIndex 20 reads position 19, "Eiffel Tower, Paris FRANCE",
     * matching "Tour Eiffel, Paris FRANCE" at the same position in the French array.
     */
    public static final String[] famousLandmarksEn = {
            "Sydney Opera House, AUSTRALIA",
            "Everest, NEPAL/CHINA(Tibet)",
            "Golden Gate, San Francisco UNITED STATES",
            "Pyramids of Giza, EGYPT",
            "Tower of Pisa, ITALY",
            "Machu Pichu, Cuzco PERU",
            "Big Ben, London ENGLAND",
            "Saint Basil's Cathedral, Moscow RUSSIA",
            "Mount Fuji, Honshū Island JAPAN",
            "Atomium, Brussels BELGIUM",
            "Mount Rushmore, Keystone UNITED STATES",
            "Temples of Abu Simbel, EGYPT",
            "Halong Bay, VIETNAM",
            "Notre Dame de Paris, FRANCE",
            "Stonehenge, Wiltshire ENGLAND",
            "Taj Mahal, Agra INDIA",
            "Niagara Falls, UNITED STATES/CANADA",
            "Parthenon, Athens GREECE",
            "Great Wall, CHINA",
            "Eiffel Tower, Paris FRANCE",
            "Meteora, Kalamabáka GREECE",
            "Death Valley, Nevada UNITED STATES",
            "Burj al Arab, Dubai UNITED ARAB EMIRATES",
            "Mont Blanc, Alps FRANCE/ITALY",
            "Reichstag Palace, Berlin GERMANY",
            "Monument Valley, Arizona/Utah UNITED STATES",
            "Temples of Angkor, Siem Reap CAMBODIA",
            "Anse Source d'Argent, La Digue Island SEYCHELLES",
            "Alhambra, Granada SPAIN",
            "Statue of Liberty, New York UNITED STATES",
            "Corcovado, Rio de Janeiro BRAZIL",
            "Acropolis, Athens GREECE",
            "Kremlin, Moscow RUSSIA",
            "Kaaba, Mecca SAUDI ARABIA",
            "Sagrada Familia, Barcelona SPAIN",
            "Victoria Falls, ZAMBIA/ZIMBABWE",
            "Capitol, Washington UNITED STATES",
            "Mont Saint Michel, Normandy FRANCE",
            "Ayers Rock, Yulara AUSTRALIA",
            "Rialto Bridge, Venice ITALY",
            "Forbidden City, Beijing CHINA",
            "Wailing Wall, Jerusalem ISRAEL",
            "Empire State Building, New York UNITED STATES",
            "Kilimandjaro, KENYA/TANZANIA",
            "Burj Khalifa, Dubai UNITED ARAB EMIRATES",
            "Tower Bridge, London ENGLAND",
            "Colosseum, Rome ITALY",
            "Moai, Easter Island CHILE",
            "Corinth Canal, GREECE",
            "Blue Mosque, Istanbul TURKEY",
            "Terracotta Army, Xi'an CHINA",
            "Doge's Palace, Venice ITALY",
            "CN Tower, Toronto CANADA",
            "Florence Cathedral, ITALY",
            "Bondi Beach, Sydney AUSTRALIA",
            "Bagan, Mandalay BURMA",
            "Brandenburg Gate, Berlin GERMANY",
            "Chichén Itzá, Yucatán MEXICO",
            "Times Square, New York UNITED STATES",
            "Pompeii, Naples ITALY"
    };
    /**
     * Spanish version, with the same 60 positions as the other two famous arrays. The exact code
     * "sp" selects it, and equals is case-sensitive, so "SP" or "es" match none of the three
     * tests.
     */
    public static final String[] famousLandmarksEs = {
            "Opera de Sidney, AUSTRALIA",
            "Everest, NEPAL/CHINA(Tibet)",
            "Golden Gate, San Francisco ESTADOS UNIDOS",
            "Pirámides de Guiza, EGIPTO",
            "Torre de Pisa, ITALIA",
            "Machu Pichu, Cuzco PERU",
            "Big Ben, Londres INGLATERRA",
            "Catedral de San Basilio, Moscú RUSIA",
            "Monte Fuji, Isla Honshū JAPÓN",
            "Atomium, Bruselas BÉLGICA",
            "Mount Rushmore, Keystone ESTADOS UNIDOS",
            "Templos de Abu Simbel, EGIPTO",
            "Bahía de Halong, VIETNAM",
            "Notre Dame de Paris, FRANCIA",
            "Stonehenge, Wiltshire INGLATERRA",
            "Taj Mahal, Agra INDIA",
            "Niagara Falls, ESTADOS UNIDOS/CANADÁ",
            "Partenón, Atenas GRECIA",
            "Gran Muralla, CHINA",
            "Torre Eiffel, París FRANCIA",
            "Météora, Kalamabáka GRECIA",
            "Death Valley, Nevada ESTADOS UNIDOS",
            "Burj al Arab, Dubai EMIRATOS ÁRABES UNIDOS",
            "Mont Blanc, Los Alpes FRANCIA/ITALIA",
            "Palacio del Reichstag, Berlín ALEMANIA",
            "Monument Valley, Arizona/Utah ESTADOS UNIDOS",
            "Templos de Angkor, Siem Reap CAMBOYA",
            "Anse Source d'Argent, Isla La Digue SEYCHELLES",
            "Alhambra, Granada ESPAÑA",
            "Estatua de la Libertad, Nueva York ESTADOS UNIDOS",
            "Corcovado, Rio de Janeiro BRASIL",
            "Acrópolis, Atenas GRECIA",
            "Kremlin, Moscú RUSIA",
            "Kaaba, La Meca ARABIA SAUDITA",
            "Sagrada Familia, Barcelona ESPAÑA",
            "Cataratas Victoria, ZAMBIA/ZIMBABWE",
            "Capitolio, Washington ESTADOS UNIDOS",
            "Mont Saint Michel, Normandía FRANCIA",
            "Ayers Rock, Yulara AUSTRALIA",
            "Puente de Rialto, Venecia ITALIA",
            "Ciudad Prohibida, Beijing CHINA",
            "Muro de los Lamentos, Jerusalén ISRAEL",
            "Empire State Building, New York ESTADOS UNIDOS",
            "Kilimandjaro, KENIA/TANZANIA",
            "Burj Khalifa, Dubai EMIRATOS ÁRABES UNIDOS",
            "Puente de la Torre, Londres INGLATERRA",
            "Coliseo, Roma ITALIA",
            "Moai, Isla de Pascua CHILE",
            "Canal de Corinto, GRECIA",
            "Mezquita Azul, Estambul TURQUÍA",
            "Guerreros de Terracota, Xi'an CHINA",
            "Palacio Ducal, Venecia ITALIA",
            "Torre CN, Toronto, Canadá",
            "Duomo de Florencia, ITALIA",
            "Bondi Beach, Sidney AUSTRALIA",
            "Bagan, Mandalay BURMA",
            "Puerta de Brandeburgo, Berlín ALEMANIA",
            "Chichén Itzá, Yucatán MÉXICO",
            "Times Square, New York ESTADOS UNIDOS",
            "Pompeya, Nápoles ITALIA"
    };

    /**
     * 120 French country names, read by countryIndex from 1 to 120. There is no English or Spanish
     * counterpart: getPlaceName reads this array whatever the language, so a country pick always
     * yields French text. No other array is aligned with it, so appending a name touches no other
     * data, but reordering changes which country an existing index names.
     */
    public static final String[] countriesFr = {"Espagne","Iran","Canada","Maroc","Inde","Chili","Angola","Cuba","Chine","Afghanistan","Egypte","Bulgarie","Guyana","Afrique du Sud","Pays-Bas","Tadjikistan"
            ,"Australie","Birmanie","Autriche","Indonésie","Portugal","Japon","Finlande","Pakistan","Allemagne","Tchad","Colombie","Madagascar"
            ,"Grèce","Yémen","Nicaragua","Mali","Pologne","Thaïlande","Turkménistan","Guatemala","Italie","Mexique","Salvador","Algérie","Bolivie","Lettonie","Botswana","Biélorussie","Mozambique"
            ,"Irak","Suède","Soudan","Equateur","Ethiopie","Syrie","Corée du Nord","Oman","Costa Rica","Kenya","Islande","Pérou","Libye","Suriname","Royaume-Uni"
            ,"Honduras","Sénégal","Namibie","Azerbaïdjan","Cameroun","Arabie Saoudite","Mauritanie","Albanie","Etats Unis","Kirghizistan","Tanzanie","Arménie"
            ,"Malaisie","Panama","Belgique","Kazakhstan","Niger","Bangladesh","Zambie","Hongrie","Nigeria","Jordanie","Norvège","Somalie","Cambodge","Roumanie",
            "Burkina Faso","Paraguay","Ouzbékistan","Soudan du Sud","Bosnie-Herzégovine","Côte d'ivoire","Irlande","Argentine",
            "Gabon","Lituanie","Congo","République Tchèque",
            "France","Zimbabwe","Tunisie","Serbie",
            "Corée du Sud","Croatie","Philippines","République dominicaine",
            "Danemark","Mongolie","Ouganda","Slovaquie",
            "Laos","Brésil","Nouvelle-Zélande","Vietnam",
            "Suisse","Ghana","Ukraine","Népal",
            "Estonie","Haïti"};

    /**
     * Less famous landmarks in French, 60 entries, read by otherIndex from 1 to 60. They are
     * aligned position by position with otherLandmarksEn and otherLandmarksEs, as the famous
     * arrays are with each other. Example: otherIndex 2 gives "Durdle Door, Dorset ANGLETERRE"
     * here and "Durdle Door, Dorset ENGLAND" in the English array.
     */
    public static final String[] otherLandmarksFr = {
            "Tour de l'Or, Séville ESPAGNE",
            "Durdle Door, Dorset ANGLETERRE",
            "Devils Tower, Wyoming ETATS UNIS",
            "Rakotzbrücke, Gablenz ALLEMAGNE",
            "Antelope Canyon, Arizona ETATS UNIS",
            "Mosquée Nassir-ol-Molk, Chiraz IRAN",
            "Pont Saint-Ange, Rome ITALIE",
            "The Shard, Londres ANGLETERRE",
            "Alcazar de Tolède, ESPAGNE",
            "Grand Bouddha, Phuket THAILANDE",
            "Lac de Bled, Haute-Carniole SLOVENIE",
            "Caminito del Rey, Los Ardales ESPAGNE",
            "Phare de Rubjerg Knude, Hjørring DANEMARK",
            "Chute de Santa Rosa de Cabal, COLOMBIE",
            "Lalibela, Amhara ETHIOPIE",
            "Tour de Belém, Lisbonne PORTUGAL",
            "Dead Vlei, Namib NAMIBIE",
            "Lacs de Plitvice, CROATIE",
            "Arche de la Tourelle, Utah ETATS UNIS",
            "Désert de Gobi, CHINE/MONGOLIE",
            "Cinque Terre, Ligurie ITALIE",
            "Château de Bodiam, Sussex ANGLETERRE",
            "Désert du Danakil, ETHIOPIE",
            "Pont de Mostar, BOSNIE-HERZEGOVINE",
            "Moulins de La Manche, ESPAGNE",
            "Tours Petronas, Kuala Lumpur MALAISIE",
            "Grande Barrière de Corail, AUSTRALIE",
            "Neist Point, Île de Skye ECOSSE",
            "Château de Neuschwanstein, Schwangau ALLEMAGNE",
            "Tour Azadi,Téhéran IRAN",
            "Grand Prismatic Spring, Yellowstone ETATS UNIS",
            "Gondar, ETHIOPIE",
            "Grotte Bleue, Wied iż-Żurrieq MALTE",
            "Lotte World Tower, Séoul COREE DU SUD",
            "Cheminées de Fées, Cappadoce TURQUIE",
            "Château de Hluboká, Bohême REPUBLIQUE TCHEQUE",
            "Horseshoe Bend, Arizona ETATS UNIS",
            "Perito Moreno, Santa Cruz ARGENTINE",
            "Wat Arun, Bangkok, THAILANDE",
            "Place de l'Espagne, Séville ESPAGNE",
            "Abel Tasman, Île du Sud, NOUVELLE ZELANDE",
            "Algarve, Faro PORTUGAL",
            "Railay, Krabi THAILANDE",
            "Ponte Vecchio, Florence ITALIE",
            "Désert des Pinacles, Nambung AUSTRALIE",
            "Cathédrale de l'Almudena, Madrid ESPAGNE",
            "Cénote Ik Kil, Yucatan MEXIQUE",
            "Citadelle de Corte, Corse FRANCE",
            "Trolltunga, Vestlan NORVEGE",
            "Château de Dunrobin, Highlands ECOSSE",
            "Dolomites, Belluno ITALIE",
            "Jal Mahal, Jaipur INDE",
            "Mont Cervin, Alpes ITALIE",
            "Palais de Pena, Sintra PORTUGAL",
            "Mont Saint Helens, Skamania ETATS UNIS",
            "Parlement de Budapest, HONGRIE",
            "Château du Nid d'hirondelle, Gaspra Crimée",
            "Kirkjufell, Snæfellsnes ISLANDE",
            "Parc de Sorae, Incheon COREE DU SUD",
            "Lacs de l'Alberta, CANADA"
    };

    /**
     * English counterpart of otherLandmarksFr, picked when the first language is "en". Its length
     * must stay at 60, because the same otherIndex is applied to whichever of the three arrays the
     * language picks.
     */
    public static final String[] otherLandmarksEn = {
            "Gold Tower, Seville SPAIN",
            "Durdle Door, Dorset ENGLAND",
            "Devils Tower, Wyoming UNITED STATES",
            "Rakotzbrücke, Gablenz GERMANY",
            "Antelope Canyon, Arizona UNITED STATES",
            "Nassir-ol-Molk Mosque, Shiraz IRAN",
            "Ponte de San'Angelo, Rome ITALY",
            "The Shard, London ENGLAND",
            "Alcázar of Toledo, SPAIN",
            "Big Buddha, Phuket THAILAND",
            "Lake Bled, Upper Carniolan SLOVENIA",
            "Caminito del Rey, Los Ardales SPAIN",
            "Lighthouse by Rubjerg Knude, Hjørring DENMARK",
            "Waterfalls Santa Rosa de Cabal, COLOMBIA",
            "Lalibela, Amhara ETHIOPIA",
            "Tower of Belém, Lisbon PORTUGAL",
            "Dead Vlei, Namib NAMIBIA",
            "Plitvice Lakes, CROATIA",
            "Arche de la Tourelle, Utah UNITED STATES",
            "Gobi Desert, CHINA/MONGOLIA",
            "Cinque Terre, Liguria ITALY",
            "Bodiam Castle, Sussex ENGLAND",
            "Danakil Desert, ETHIOPIA",
            "Mostar Bridge, BOSNIA-HERZEGOVINA",
            "Windmills of La Mancha, SPAIN",
            "Petronas Towers, Kuala Lumpur MALAYSIA",
            "Great Barrier Reef, AUSTRALIA",
            "Neist Point, Isle of Skye SCOTLAND",
            "Neuschwanstein Castle, Schwangau GERMANY",
            "Azadi Tower, Tehran IRAN",
            "Grand Prismatic Spring, Yellowstone UNITED STATES",
            "Gondar, ETHIOPIA",
            "Blue Grotto, Wied iż-Żurrieq MALTA",
            "Lotte World Tower, Seoul SOUTH KOREA",
            "Fairy Chimneys, Cappadocia TURKEY",
            "Hluboká Castle, Bohemia CZECH REPUBLIC",
            "Horseshoe Bend, Arizona UNITED STATES",
            "Perito Moreno, Santa Cruz ARGENTINA",
            "Wat Arun, Bangkok, THAILAND",
            "Place of Spain, Seville SPAIN",
            "Abel Tasman, South Island, NEW ZEALAND",
            "Algarve, Faro PORTUGAL",
            "Railay, Krabi THAILAND",
            "Ponte Vecchio, Florence ITALY",
            "Pinnacles Desert, Nambung AUSTRALIA",
            "Almudena Cathedral, Madrid SPAIN",
            "Cenote Ik Kil, Yucatan MEXICO",
            "Citadel of Corte, Corsica FRANCE",
            "Trolltunga, Vestlan NORWAY",
            "Dunrobin Castle, Highlands SCOTLAND",
            "Dolomites, Belluno ITALY",
            "Jal Mahal, Jaipur INDIA",
            "Matterhorn, Alps ITALY",
            "Palace of Pena, Sintra PORTUGAL",
            "Mont Saint Helens, Skamania UNITED STATES",
            "Budapest Parliament, HUNGARY",
            "Castle of the Swallow's Nest, Gaspra Crimea",
            "Kirkjufell, Snæfellsnes ICELAND",
            "Sorae Park, Incheon SOUTH KOREA",
            "Lakes of Alberta, CANADA"
    };

    /**
     * Spanish counterpart, picked by "sp". The comma after the last string is legal Java and adds
     * no element, so the array still holds 60 entries.
     */
    public static final String[] otherLandmarksEs = {
            "Torre del Oro, Sevilla ESPAÑA",
            "Durdle Door, Dorset INGLATERRA",
            "Devils Tower, Wyoming ESTADOS UNIDOS",
            "Rakotzbrücke, Gablenz ALEMANIA",
            "Antelope Canyon, Arizona ESTADOS UNIDOS",
            "Mezquita Nassir-ol-Molk, Shiraz IRÁN",
            "Puente de San'Angelo, Roma ITALIA",
            "The Shard, Londres INGLATERRA",
            "Alcázar de Toledo, ESPAÑA",
            "Gran Buda, Phuket, TAILANDIA",
            "Lago de Bled, Carniola ESLOVENIA",
            "Caminito del Rey, Los Ardales ESPAÑA",
            "Faro de Rubjerg Knude, Hjørring DINAMARCA",
            "Caída de Santa Rosa de Cabal, COLOMBIA",
            "Lalibela, Amhara ETIOPÍA",
            "Torre de Belém, Lisboa PORTUGAL",
            "Dead Vlei, Namib NAMIBIA",
            "Lagos de Plitvice, CROACIA",
            "Arche de la Tourelle, Utah ESTADOS UNIDOS",
            "Desierto de Gobi, CHINA/MONGOLIA",
            "Cinque Terre, Liguria ITALIA",
            "Castillo de Bodiam, Sussex INGLATERRA",
            "Desierto de Danakil, ETIOPÍA",
            "Puente Mostar, BOSNIA-HERZEGOVINA",
            "Molinos de Viento de La Mancha, ESPAÑA",
            "Torres Petronas, Kuala Lumpur MALASIA",
            "Gran Barrera de Coral, AUSTRALIA",
            "Neist Point, Isla de Skye ESCOCIA",
            "Castillo de Neuschwanstein, Schwangau ALEMANIA",
            "Torre Azadi, Teherán IRÁN",
            "Gran Primavera Prismática, Yellowstone ESTADOS UNIDOS",
            "Gondar, ETIOPÍA",
            "Gruta Azul, Wied iż-Żurrieq MALTA",
            "Lotte World Tower, Seúl COREA DEL SUR",
            "Chimeneas de Hadas, Capadocia TURQUÍA",
            "Castillo de Hluboká, Bohemia REPÚBLICA CHECA",
            "Horseshoe Bend, Arizona ESTADOS UNIDOS",
            "Perito Moreno, Santa Cruz ARGENTINA",
            "Wat Arun, Bangkok, TAILANDIA",
            "Plaza de España, Sevilla ESPAÑA",
            "Abel Tasman, Isla Sur, NUEVA ZELANDA",
            "Algarve, Faro PORTUGAL",
            "Railay, Krabi TAILANDIA",
            "Ponte Vecchio, Florencia ITALIA",
            "Desierto de los Pináculos, Nambung AUSTRALIA",
            "Catedral de la Almudena, Madrid ESPAÑA",
            "Cenote Ik Kil, Yucatán MÉXICO",
            "Ciudadela de Corte, Córcega FRANCIA",
            "Trolltunga, Vestlan NORUEGA",
            "Castillo de Dunrobin, Highlands ESCOCIA",
            "Dolomitas, Belluno ITALIA",
            "Jal Mahal, Jaipur INDIA",
            "Matterhorn, Los Alpes ITALIA",
            "Palacio de Pena, Sintra PORTUGAL",
            "Mont Saint Helens, Skamania ESTADOS UNIDOS",
            "Parlamento de Budapest, HUNGRÍA",
            "Castillo del Nido de Golondrina, Gaspra Crimea",
            "Kirkjufell, Snæfellsnes ISLANDIA",
            "Parque Sorae, Incheon COREA DEL SUR",
            "Lagos de Alberta, CANADA",

    };

    // Indices are 1-based; 0 means "not set". A later non-zero index overrides an earlier one.
    public static String getPlaceName(int famousIndex, int countryIndex, int otherIndex, ArrayList<String> languages){
        // Starts empty, so the method returns "" rather than null when every index is 0, or when
        // only landmark indices are set and the language matches none of the three codes. Only
        // languages.get(0) is ever read. An empty list makes get throw IndexOutOfBoundsException,
        // and a null first element makes equals throw NullPointerException.
        String place = "";
        // Each index is shifted down by one before use, so 1 reads element 0 and 60 reads element
        // 59. A value of 61 or more, or any negative value, reaches outside the array and throws
        // ArrayIndexOutOfBoundsException.
        if (famousIndex!=0) {
            // The three tests are separate ifs, but they compare one value against three distinct
            // strings, so at most one of them assigns. With languages ["fr"] and famousIndex 1,
            // place becomes "Opéra de Sydney, AUSTRALIE".
            if (languages.get(0).equals("fr")) place = famousLandmarksFr[famousIndex - 1];
            if (languages.get(0).equals("en")) place = famousLandmarksEn[famousIndex - 1];
            if (languages.get(0).equals("sp")) place = famousLandmarksEs[famousIndex - 1];

        }
        // Runs after the famous block and assigns with no language test, because only a French
        // list exists. A non-zero countryIndex therefore discards any famous landmark chosen
        // above, and it yields a name even when the language code matches nothing.
        if (countryIndex!=0){
            place = countriesFr[countryIndex-1];
        }
        // Runs last, so a matched other landmark wins over both earlier picks. When the language
        // matches none of the three codes, nothing here assigns and whatever the earlier blocks
        // left stays. Example: languages ["de"], countryIndex 5 and otherIndex 2 return "Inde",
        // element 4 of countriesFr.
        if (otherIndex!=0){
            // Trace with all three indices set: languages ["fr"], famousIndex 1, countryIndex 3,
            // otherIndex 2. place goes from "Opéra de Sydney, AUSTRALIE" to "Canada"
            // (countriesFr[2]) and then to "Durdle Door, Dorset ANGLETERRE", which is returned.
            if (languages.get(0).equals("fr")) place = otherLandmarksFr[otherIndex - 1];
            if (languages.get(0).equals("en")) place = otherLandmarksEn[otherIndex - 1];
            if (languages.get(0).equals("sp")) place = otherLandmarksEs[otherIndex - 1];
        }
        // The result is either "" or one array string exactly as stored, never a combination of
        // several picks. Which string it is depends only on the last block whose assignment ran.
        return place;
    }

}
