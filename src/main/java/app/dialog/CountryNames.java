/*
 * Holds a fixed table of 120 country names in French, in an unsorted order.
 */
package app.dialog;

/**
 * Has only static data and no behaviour, so it is never instantiated.
 */
public class CountryNames {
	
	/**
	 * Arranged as 12 rows of 10, so index = row * 10 + column. For example, row 9, column 8 gives
	 * 98, which is "France". final fixes only the array reference; its elements can still be
	 * reassigned.
	 */
	public static final String [] countries = {
	    "Espagne","Iran","Canada","Maroc","Inde","Chili","Angola","Cuba","Chine","Afghanistan",	
		"Egypte","Bulgarie","Guyana","Afrique du Sud","Pays-Bas","Tadjikistan","Australie","Birmanie","Autriche","Indonésie",		   
		"Portugal","Japon","Finlande","Pakistan","Allemagne","Tchad","Colombie","Madagascar","Grèce","Yémen",	
		"Nicaragua","Mali","Pologne","Thaïlande","Turkménistan","Guatemala","Italie","Mexique","Salvador","Algérie",	
		"Bolivie","Lettonie","Botswana","Biélorussie","Mozambique","Irak","Suède","Soudan","Equateur","Ethiopie",	   
		"Syrie","Corée du Nord","Oman","Costa Rica","Kenya","Islande","Pérou","Libye","Suriname","Royaume-Uni",
		"Honduras","Sénégal","Namibie","Azerbaïdjan","Cameroun","Arabie Saoudite","Mauritanie","Albanie","Etats Unis","Kirghizistan",	   
		"Tanzanie","Arménie","Malaisie","Panama","Belgique","Kazakhstan","Niger","Bangladesh","Zambie","Hongrie",	
		"Nigeria","Jordanie","Norvège","Somalie","Cambodge","Roumanie","Burkina Faso","Paraguay","Ouzbékistan","Soudan du Sud",	
		"Bosnie-Herzégovine","Côte d'ivoire","Irlande","Argentine","Gabon","Lituanie","Congo","République Tchèque","France","Zimbabwe",	   
		"Tunisie","Serbie","Corée du Sud","Croatie","Philippines","République dominicaine","Danemark","Mongolie","Ouganda","Slovaquie",	
		"Laos","Brésil","Nouvelle-Zélande","Vietnam","Suisse","Ghana","Ukraine","Népal","Estonie","Haïti"
	};

}
