package app.dialog;

import com.test.jeu.quizgeo.R;

/**
 *  Set each landmark to its corresponding image
 */
public class LandmarkImages
{
		/* Attributes */
		// Assign each landmark in the first set to its image
	public static final int[] setOneImages = new int[]
	{
			R.drawable.b1_1_opera_sydney_256,                       // Landmark 1: Opéra de Sydney
			R.drawable.b1_2_everest_256,                            // Landmark 2: Everest
			R.drawable.b1_3_golden_gate_256,                        // Landmark 3: Pont de la Porte d'Or
			R.drawable.b1_4_pyramides_gizeh_256,                    // Landmark 4: Pyramides de Gizeh
			R.drawable.b1_5_tour_de_pise_256,                       // Landmark 5: Tour de Pise
			R.drawable.b1_6_machu_picchu_256,                       // Landmark 6: Machu Picchu
			R.drawable.b1_7_big_ben_256,                            // Landmark 7: Big Ben
			R.drawable.b1_8_st_basile_moscou_256,                   // Landmark 8: Cathédrale St-Basile de Moscou
			R.drawable.b1_9_mont_fuji_256,                          // Landmark 9: Mont Fuji
			R.drawable.b1_10_atomium_256,                           // Landmark 10: Atomium
			R.drawable.b1_11_mont_rushmore_256,                     // Landmark 11: Mont Rushmore
			R.drawable.b1_12_abu_simbel_256,                        // Landmark 12: Temples d'Abou Simbel
			R.drawable.b1_13_baie_de_ha_long_256,                   // Landmark 13: Baie d'Halong
			R.drawable.b1_14_notre_dame_de_paris_256,               // Landmark 14: Cathédrale Notre Dame de Paris
			R.drawable.b1_15_stonehenge_256,                        // Landmark 15: Stonehenge
			R.drawable.b1_16_taj_mahal1_256,                        // Landmark 16: Taj Mahal
			R.drawable.b1_17_niagara_256,                           // Landmark 17: Chutes du Niagara
			R.drawable.b1_18_parthenon_athenes_256,                 // Landmark 18: Parthénon d'Athènes
			R.drawable.b1_19_grande_muraille_de_chine_256,          // Landmark 19: Grande Muraille de Chine
			R.drawable.b1_20_tour_eiffel_256,                       // Landmark 20: Tour Eiffel
			R.drawable.b1_21_meteores_256,                          // Landmark 21: Météores de Meteora
			R.drawable.b1_22_vallee_de_la_mort_usa_256,             // Landmark 22: Vallée de la Mort
			R.drawable.b1_23_burj_al_arab_dubai_256,                // Landmark 23: Burj Al Arab de Dubai
			R.drawable.b1_24_mont_blanc_256,                        // Landmark 24: Mont Blanc
			R.drawable.b1_25_reischtag_256,                         // Landmark 25: Reichstag
			R.drawable.b1_26_monument_valley_256,                   // Landmark 26: Monument Valley
			R.drawable.b1_27_temples_angkor_256,                    // Landmark 27: Temples d'Angkor
			R.drawable.b1_28_anse_source_d_argent_seychelles_256,   // Landmark 28: Anse Source d'Argent Seychelles
			R.drawable.b1_29_alhambra_256,                          // Landmark 29: Alhambra
			R.drawable.b1_30_statue_de_la_liberte_256,              // Landmark 30: Statue de la liberté
			R.drawable.b1_31_corcovado_rio_256,                     // Landmark 31: Christ Rédempteur
			R.drawable.b1_32_acropole_256,                          // Landmark 32: Acropole d'Athène
			R.drawable.b1_33_kremlin_256,                           // Landmark 33: Kremlin
			R.drawable.b1_34_kaaba_la_mecque_256,                   // Landmark 34: Kaaba de la Mekke
			R.drawable.b1_35_sagrada_familia_barcelone_256,         // Landmark 35: Sagrada Familia
			R.drawable.b1_36_chutes_victoria_256,                   // Landmark 36: Chutes de Victoria
			R.drawable.b1_37_capitole_washington_256,               // Landmark 37: Capitole de Washington
			R.drawable.b1_38_mont_saint_michel_256,                 // Landmark 38: Mont Saint-Michel
			R.drawable.b1_39_ayers_rock_australie_256,              // Landmark 39: Ayers Rock
			R.drawable.b1_40_rialto_venise_256,                     // Landmark 40: Pont du Rialto
			R.drawable.b1_41_cite_interdite_pekin_256,              // Landmark 41: Cité Interdite de Pékin
			R.drawable.b1_42_mur_des_lamentatins_jerusalem_256,     // Landmark 42: Mur des Lamentations
			R.drawable.b1_43_empire_state_building_256,             // Landmark 43: Empire State Building
			R.drawable.b1_44_kilimandjaro_256,                      // Landmark 44: Kilimandjaro
			R.drawable.b1_45_burj_khalifa_dubai_256,                // Landmark 45: Burj Khalifa
			R.drawable.b1_46_tower_bridge_256,                      // Landmark 46: Tower Bridge
			R.drawable.b1_47_colisee_256,                           // Landmark 47: Colisée
			R.drawable.b1_48_moai_de_l_ile_de_paques_256,           // Landmark 48: Moai de l'Ile de Paques
			R.drawable.b1_49_canal_de_corinthe_256,                 // Landmark 49: Canal de Corinthe
			R.drawable.b1_50_mosquee_bleue_istanbul_256,            // Landmark 50: Mosquée Bleue de Istanbul
			R.drawable.b1_51_armee_de_terre_cuite_chine_256,        // Landmark 51: Armée de Terre Cuite de Chine
			R.drawable.b1_52_palais_des_doges_256,                  // Landmark 52: Palais des Doges
			R.drawable.b1_53_tour_cn_toronto_256,                   // Landmark 53: Tour CN de Toronto
			R.drawable.b1_54_dome_de__florence_256,                 // Landmark 54: Dôme de Florence
			R.drawable.b1_55_plage_de_bondi_sydney_256,             // Landmark 55: Plage de Bondi à Sydney
			R.drawable.b1_56_bagan_myanmar_256,                     // Landmark 56: Temples de Bagan, Myanmar
			R.drawable.b1_57_porte_de_brandebourg_256,              // Landmark 57: Porte de Brandebourg, Allemagne
			R.drawable.b1_58_chichen_itza_mexique_256,              // Landmark 58: Chichen Itza, Mexique
			R.drawable.b1_59_time_square_256,                       // Landmark 59: Times Square, New York
			R.drawable.b1_60_pompei_256                             // Landmark 60: Pompéi, Italie

	};

	// Assign each landmark in the second set to its image
	public static final int[] setTwoImages = new int[]
	{
			R.drawable.b3_1_tour_de_l_or_256,                   // Landmark 61: Tour de l'Or
			R.drawable.b3_2_durdle_door_256,                    // Landmark 62: Durdle Door, Angleterre
			R.drawable.b3_3_devils_tower_wyoming_256,           // Landmark 63: Tour du diable, Wyoming
			R.drawable.b3_4_rakotzbrucke_gablenz_allemagne_256, // Landmark 64: Pont du lac Rakotz, Allemagne
			R.drawable.b3_5_antelope_canyon_usa_256,            // Landmark 65: Antelope Canyon, USA
			R.drawable.b3_6_mosquee_nasir_ol_molk_shiraz_iran_256,   // Landmark 66: Mosquée Nasir-ol-Molk, Shiraz, Iran
			R.drawable.b3_7_pont_des_anges_rome_256,            // Landmark 67: Pont des Anges, Rome, Italie
			R.drawable.b3_8_the_shard_londres_256,              // Landmark 68: The Shard, Londres
			R.drawable.b3_9_alcazar_de_tolede_256,              // Landmark 69: Alcazar de Tolède, Espagne
			R.drawable.b3_10_grand_bouddha_de_phuket_256,       // Landmark 70: Grand Bouddha de Phuket, Thailande
			R.drawable.b3_11_lac_de_bled_slovenie_256,          // Landmark 71: Lac de Bled, Slovénie
			R.drawable.b3_12_caminito_del_rey_espagne_256,      // Landmark 72: Caminito Del Rey, Espagne
			R.drawable.b3_13_phare_rubjerg_knude_danemark_256,  // Landmark 73: Phare de Rubjerg Knude, Danemark
			R.drawable.b3_14_chutes_de_santa_rosa_colombie_256, // Landmark 74: Chutes de Santa Rosa, Colombie
			R.drawable.b3_15_lalibela_ethiopie_256,             // Landmark 75: Eglises de Lalibela, Ethiopie
			R.drawable.b3_16_tour_de_belem_256,                 // Landmark 76: Tour de Belem, Portugal
			R.drawable.b3_17_deadvlei_namibie_256,              // Landmark 77: Dead Vlei, Namibie
			R.drawable.b3_18_lacs_de_plilvice_croatie_256,      // Landmark 78: Lacs de Plitvice, Croatie
			R.drawable.b3_19_arche_de_la_tourelle_utah_256,     // Landmark 79: Arche de la Tourelle, Utah
			R.drawable.b3_20_desert_de_gobi_256,                // Landmark 80: Désert de Gobi, Mongolie
			R.drawable.b3_21_cinque_terre_256,                  // Landmark 81: Cinque Terre, Italie
			R.drawable.b3_22_chateau_de_bodiam_angleterre_256,  // Landmark 82: Château de Bodiam, Angleterre
			R.drawable.b3_23_desert_de_sel_danakil_ethiopie_256, // Landmark 83: Désert de Sel Danakil, Ethiopie
			R.drawable.b3_24_pont_de_mostar_bosnie_256,         // Landmark 84: Pont de Mostar, Bosnie
			R.drawable.b3_25_moulins_de_la_manche_espagne_256,  // Landmark 85: Moulins de la Manche, Espagne
			R.drawable.b3_26_petronas_towers_kuala_lumpur_256,  // Landmark 86: Tours de Petronas, Kuala Lumpur
			R.drawable.b3_27_grande_barriere_de_corail_australie_256, // Landmark 87: Grande Barriere de Corail, Australie
			R.drawable.b3_28_neist_point_ile_de_skye_ecosse_256,// Landmark 88: Neist Point, Ile de Skye, Ecosse
			R.drawable.b3_29_chateau_de_neuschwanstein_allemagne_256,// Landmark 89: Château de Neuschwanstein, Bavière
			R.drawable.b3_30_azadi_tower_teheran_iran_256,      // Landmark 90: Azadi Tower, Téhéran, Iran
			R.drawable.b3_31_grand_prismatic_spring_usa_256,    // Landmark 91: Grand Prismatic Spring, USA
			R.drawable.b3_32_gondar_ethiopie_256,               // Landmark 92: Gondar, Ethiopie
			R.drawable.b3_33_grotte_bleue_malte_256,            // Landmark 93: Grotte Bleue, Malte
			R.drawable.b3_34_lotte_world_tower_seoul_256,       // Landmark 94: Lotte World Tower, Séoul
			R.drawable.b3_35_cheminees_de_fees_cappadoce_turquie_256, // Landmark 95: Cheminées de Fées, Cappadoce, Turquie
			R.drawable.b3_36_chateau_de_hluboka_rep_tcheque_256,// Landmark 96: Château de Hluboká, République Tchèque
			R.drawable.b3_37_horseshoe_bend_arizonz_256,        // Landmark 97: Horseshoe Bend, Arizona
			R.drawable.b3_38_perito_moreno_argentine_256,       // Landmark 98: Glacier Perito Moreno, Argentine
			R.drawable.b3_39_wat_arun_bangkok_256,              // Landmark 99: Wat Arun, Bangkok
			R.drawable.b3_40_place_de_l_espagne_seville_256,    // Landmark 100: Place de l'espagne, Séville
			R.drawable.b3_41_parc_abel_tasman_nouvelle_zelande_256,// Landmark 101: Parc Abel Tasman, Nouvelle Zélande
			R.drawable.b3_42_algarve_portugal_256,              // Landmark 102: Grottes de l'Algarve, Portugal
			R.drawable.b3_43_plage_railay_thailande_256,        // Landmark 103: Plage de Railay, Thailande
			R.drawable.b3_44_ponte_vecchio_florence_256,        // Landmark 104: Ponte Vecchio, Florence
			R.drawable.b3_45_desert_des_pinacles_australie_256, // Landmark 105: Désert des Pinacles, Australie
			R.drawable.b3_46_cathedrale_de_l_almudena_madrid_256,// Landmark 106: Cathédrale de l'Almudena, Madrid
			R.drawable.b3_47_cenote_ik_kil_mexique_256,         // Landmark 107: Cenote, Ik Kil, Mexique
			R.drawable.b3_48_citadelle_de_corte_corse_256,      // Landmark 108: Citadelle de Corte, Corse
			R.drawable.b3_49_trolltunga_norvege_256,            // Landmark 109: Trolltunga, Norvège
			R.drawable.b3_50_chateau_de_dunrodin_ecosse_256,    // Landmark 110: Château de Dunrodin, Ecosse
			R.drawable.b3_51_dolomites_256,                     // Landmark 111: Dolomites, Italie
			R.drawable.b3_52_jal_mahal_inde_256,                // Landmark 112: Jal Mahal, Inde
			R.drawable.b3_53_mont_cervin_256,                   // Landmark 113: Mont Cervin, Suisse
			R.drawable.b3_54_palais_de_pena_portugal_256,       // Landmark 114: Palais de Pena, Sintra, Portugal
			R.drawable.b3_55_mont_saint_helens_usa_256,         // Landmark 115: Mont Saint Helens, USA
			R.drawable.b3_56_parlement_de_hongrie_256,          // Landmark 116: Parlement de Hongrie
			R.drawable.b3_57_nid_d_hirondelle_crimee_256,       // Landmark 117: Nid d'Hirondelle, Crimée
			R.drawable.b3_58_kirkjufell_islande_256,            // Landmark 118: Kirkjufell, Islande
			R.drawable.b3_59_parc_de_sorae_coree_du_sud_256,    // Landmark 119: Parc de Sorae, Corée du Sud
			R.drawable.b3_60_lac_alberta_canada_256             // Landmark 120: Lac Alberta, Canada
	};

	/**
	 *  Returns the landmark image for the specified landmark
	 *
	 *  @param setOneIndex   1-based index in the first set, 0 for none
	 *  @param setTwoIndex   1-based index in the second set, 0 for none; takes precedence over setOneIndex
	 */
	public static int getImage(int setOneIndex, int setTwoIndex)
	{
		// Store the image for the specified landmark
		int image;

		// If found in the first set
		if (setOneIndex != 0)
			image = setOneImages[setOneIndex - 1];

		// Else, no image from the first set
		else
			image = 0;

		// If found in the second set
		if (setTwoIndex != 0)
			image = setTwoImages[setTwoIndex - 1];

		// Return the response
		return image;
	}
}
