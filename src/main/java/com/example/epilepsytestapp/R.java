package com.example.epilepsytestapp;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background_color = 2131034141;
        public static int black = 2131034146;
        public static int button_text_color = 2131034159;
        public static int ic_brain_logo_background = 2131034225;
        public static int ic_cadrage_background = 2131034226;
        public static int ic_calendar_background = 2131034227;
        public static int ic_chaise_background = 2131034228;
        public static int ic_expend_more_background = 2131034229;
        public static int ic_files_background = 2131034230;
        public static int ic_good_background = 2131034231;
        public static int ic_home_background = 2131034232;
        public static int ic_info_background = 2131034233;
        public static int ic_listsafety_background = 2131034234;
        public static int ic_pdf_background = 2131034235;
        public static int ic_phone_background = 2131034236;
        public static int ic_safety_background = 2131034237;
        public static int ic_settings_background = 2131034238;
        public static int ic_stop_background = 2131034239;
        public static int ic_user_background = 2131034240;
        public static int ic_video_play_background = 2131034241;
        public static int ic_visibility_background = 2131034242;
        public static int primary_color = 2131034897;
        public static int purple_200 = 2131034906;
        public static int purple_500 = 2131034907;
        public static int purple_700 = 2131034908;
        public static int teal_200 = 2131034921;
        public static int teal_700 = 2131034922;
        public static int white = 2131034927;

        private color() {
        }
    }

    public static final class drawable {
        public static int button_background = 2131165314;
        public static int ic_arrow_background = 2131165342;
        public static int ic_arrow_widget_background = 2131165343;
        public static int ic_calendar = 2131165344;
        public static int ic_dark_arrow_background = 2131165353;
        public static int ic_demo_background = 2131165354;
        public static int ic_fin_demo_background = 2131165355;
        public static int ic_fin_demo_simple_background = 2131165356;
        public static int ic_launcher_background = 2131165358;
        public static int ic_launcher_foreground = 2131165359;
        public static int ic_logo_front_background = 2131165360;
        public static int ic_profile_background = 2131165371;
        public static int ic_recording = 2131165372;
        public static int ic_visibility = 2131165374;
        public static int image_ballon_background = 2131165375;
        public static int image_banane_background = 2131165376;
        public static int image_bateau_background = 2131165377;
        public static int image_bras_leves_background = 2131165378;
        public static int image_champ_visuel_background = 2131165379;
        public static int image_chat_background = 2131165380;
        public static int image_chaussure_background = 2131165381;
        public static int image_cheval_background = 2131165382;
        public static int image_ciseaux_background = 2131165383;
        public static int image_citron_background = 2131165384;
        public static int image_langue_background = 2131165385;
        public static int image_lapin_background = 2131165386;
        public static int image_montre_background = 2131165387;
        public static int image_oculomot_bas_background = 2131165388;
        public static int image_oculomot_droit_background = 2131165389;
        public static int image_oculomot_gauche_background = 2131165390;
        public static int image_oculomot_haut_background = 2131165391;
        public static int image_oignon_background = 2131165392;
        public static int image_panier_background = 2131165393;
        public static int image_peigne_background = 2131165394;
        public static int image_pelle_background = 2131165395;
        public static int image_point_bleu_background = 2131165396;
        public static int image_point_jaune_background = 2131165397;
        public static int image_point_rouge_background = 2131165398;
        public static int image_point_vert_background = 2131165399;
        public static int image_renard_background = 2131165400;
        public static int image_sensibilite_face_background = 2131165401;
        public static int image_sensibilite_msup_background = 2131165402;
        public static int image_stylo_background = 2131165403;
        public static int image_voiture_background = 2131165404;
        public static int image_yeux_background = 2131165405;

        private drawable() {
        }
    }

    public static final class font {
        public static int berlin = 2131230720;
        public static int candarabold = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static int widget_arrow = 2131296731;
        public static int widget_container = 2131296732;
        public static int widget_icon = 2131296733;
        public static int widget_text = 2131296734;

        private id() {
        }
    }

    public static final class layout {
        public static int widget_layout = 2131492982;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_arrow = 2131623936;
        public static int ic_arrow_foreground = 2131623937;
        public static int ic_arrow_round = 2131623938;
        public static int ic_arrow_widget = 2131623939;
        public static int ic_arrow_widget_foreground = 2131623940;
        public static int ic_arrow_widget_round = 2131623941;
        public static int ic_brain_logo = 2131623942;
        public static int ic_brain_logo_background = 2131623943;
        public static int ic_brain_logo_foreground = 2131623944;
        public static int ic_brain_logo_round = 2131623945;
        public static int ic_cadrage = 2131623946;
        public static int ic_cadrage_foreground = 2131623947;
        public static int ic_cadrage_round = 2131623948;
        public static int ic_calendar = 2131623949;
        public static int ic_calendar_foreground = 2131623950;
        public static int ic_calendar_round = 2131623951;
        public static int ic_chaise = 2131623952;
        public static int ic_chaise_foreground = 2131623953;
        public static int ic_chaise_round = 2131623954;
        public static int ic_check = 2131623955;
        public static int ic_check_background = 2131623956;
        public static int ic_check_foreground = 2131623957;
        public static int ic_check_round = 2131623958;
        public static int ic_close = 2131623959;
        public static int ic_close_background = 2131623960;
        public static int ic_close_foreground = 2131623961;
        public static int ic_close_round = 2131623962;
        public static int ic_dark_arrow = 2131623963;
        public static int ic_dark_arrow_foreground = 2131623964;
        public static int ic_dark_arrow_round = 2131623965;
        public static int ic_demo = 2131623966;
        public static int ic_demo_foreground = 2131623967;
        public static int ic_demo_round = 2131623968;
        public static int ic_expend_more = 2131623969;
        public static int ic_expend_more_foreground = 2131623970;
        public static int ic_expend_more_round = 2131623971;
        public static int ic_files = 2131623972;
        public static int ic_files_foreground = 2131623973;
        public static int ic_files_round = 2131623974;
        public static int ic_fin_demo = 2131623975;
        public static int ic_fin_demo_foreground = 2131623976;
        public static int ic_fin_demo_round = 2131623977;
        public static int ic_fin_demo_simple = 2131623978;
        public static int ic_fin_demo_simple_foreground = 2131623979;
        public static int ic_fin_demo_simple_round = 2131623980;
        public static int ic_good = 2131623981;
        public static int ic_good_foreground = 2131623982;
        public static int ic_good_round = 2131623983;
        public static int ic_home = 2131623984;
        public static int ic_home_foreground = 2131623985;
        public static int ic_home_round = 2131623986;
        public static int ic_info = 2131623987;
        public static int ic_info_foreground = 2131623988;
        public static int ic_info_round = 2131623989;
        public static int ic_launcher = 2131623990;
        public static int ic_launcher_foreground = 2131623991;
        public static int ic_launcher_round = 2131623992;
        public static int ic_listsafety = 2131623993;
        public static int ic_listsafety_foreground = 2131623994;
        public static int ic_listsafety_round = 2131623995;
        public static int ic_logo_front = 2131623996;
        public static int ic_logo_front_foreground = 2131623997;
        public static int ic_logo_front_round = 2131623998;
        public static int ic_next = 2131623999;
        public static int ic_next_background = 2131624000;
        public static int ic_next_foreground = 2131624001;
        public static int ic_next_round = 2131624002;
        public static int ic_pdf = 2131624003;
        public static int ic_pdf_foreground = 2131624004;
        public static int ic_pdf_round = 2131624005;
        public static int ic_phone = 2131624006;
        public static int ic_phone_foreground = 2131624007;
        public static int ic_phone_round = 2131624008;
        public static int ic_profile = 2131624009;
        public static int ic_profile_foreground = 2131624010;
        public static int ic_profile_round = 2131624011;
        public static int ic_safety = 2131624012;
        public static int ic_safety_foreground = 2131624013;
        public static int ic_safety_round = 2131624014;
        public static int ic_settings = 2131624015;
        public static int ic_settings_foreground = 2131624016;
        public static int ic_settings_round = 2131624017;
        public static int ic_stop = 2131624018;
        public static int ic_stop_foreground = 2131624019;
        public static int ic_stop_round = 2131624020;
        public static int ic_switch_camera_foreground = 2131624021;
        public static int ic_user = 2131624022;
        public static int ic_user_foreground = 2131624023;
        public static int ic_user_round = 2131624024;
        public static int ic_video_play = 2131624025;
        public static int ic_video_play_foreground = 2131624026;
        public static int ic_video_play_round = 2131624027;
        public static int ic_visibility = 2131624028;
        public static int ic_visibility_foreground = 2131624029;
        public static int ic_visibility_round = 2131624030;
        public static int image_ballon = 2131624031;
        public static int image_ballon_foreground = 2131624032;
        public static int image_ballon_round = 2131624033;
        public static int image_banane = 2131624034;
        public static int image_banane_foreground = 2131624035;
        public static int image_banane_round = 2131624036;
        public static int image_bateau = 2131624037;
        public static int image_bateau_foreground = 2131624038;
        public static int image_bateau_round = 2131624039;
        public static int image_bras_leves_foreground = 2131624040;
        public static int image_bras_leves_round = 2131624041;
        public static int image_champ_visuel = 2131624042;
        public static int image_champ_visuel_foreground = 2131624043;
        public static int image_champ_visuel_round = 2131624044;
        public static int image_chat = 2131624045;
        public static int image_chat_foreground = 2131624046;
        public static int image_chat_round = 2131624047;
        public static int image_chaussure = 2131624048;
        public static int image_chaussure_foreground = 2131624049;
        public static int image_chaussure_round = 2131624050;
        public static int image_cheval = 2131624051;
        public static int image_cheval_foreground = 2131624052;
        public static int image_cheval_round = 2131624053;
        public static int image_ciseaux = 2131624054;
        public static int image_ciseaux_foreground = 2131624055;
        public static int image_ciseaux_round = 2131624056;
        public static int image_citron = 2131624057;
        public static int image_citron_foreground = 2131624058;
        public static int image_citron_round = 2131624059;
        public static int image_langue = 2131624060;
        public static int image_langue_foreground = 2131624061;
        public static int image_langue_round = 2131624062;
        public static int image_lapin = 2131624063;
        public static int image_lapin_foreground = 2131624064;
        public static int image_lapin_round = 2131624065;
        public static int image_montre = 2131624066;
        public static int image_montre_foreground = 2131624067;
        public static int image_montre_round = 2131624068;
        public static int image_oculomot_bas = 2131624069;
        public static int image_oculomot_bas_foreground = 2131624070;
        public static int image_oculomot_bas_round = 2131624071;
        public static int image_oculomot_droit = 2131624072;
        public static int image_oculomot_droit_foreground = 2131624073;
        public static int image_oculomot_droit_round = 2131624074;
        public static int image_oculomot_gauche = 2131624075;
        public static int image_oculomot_gauche_foreground = 2131624076;
        public static int image_oculomot_gauche_round = 2131624077;
        public static int image_oculomot_haut = 2131624078;
        public static int image_oculomot_haut_foreground = 2131624079;
        public static int image_oculomot_haut_round = 2131624080;
        public static int image_oignon = 2131624081;
        public static int image_oignon_foreground = 2131624082;
        public static int image_oignon_round = 2131624083;
        public static int image_panier = 2131624084;
        public static int image_panier_foreground = 2131624085;
        public static int image_panier_round = 2131624086;
        public static int image_peigne = 2131624087;
        public static int image_peigne_foreground = 2131624088;
        public static int image_peigne_round = 2131624089;
        public static int image_pelle = 2131624090;
        public static int image_pelle_foreground = 2131624091;
        public static int image_pelle_round = 2131624092;
        public static int image_point_bleu = 2131624093;
        public static int image_point_bleu_foreground = 2131624094;
        public static int image_point_bleu_round = 2131624095;
        public static int image_point_jaune = 2131624096;
        public static int image_point_jaune_foreground = 2131624097;
        public static int image_point_jaune_round = 2131624098;
        public static int image_point_rouge = 2131624099;
        public static int image_point_rouge_foreground = 2131624100;
        public static int image_point_rouge_round = 2131624101;
        public static int image_point_vert = 2131624102;
        public static int image_point_vert_foreground = 2131624103;
        public static int image_point_vert_round = 2131624104;
        public static int image_renard = 2131624105;
        public static int image_renard_foreground = 2131624106;
        public static int image_renard_round = 2131624107;
        public static int image_sensibilite_face = 2131624108;
        public static int image_sensibilite_face_foreground = 2131624109;
        public static int image_sensibilite_face_round = 2131624110;
        public static int image_sensibilite_msup = 2131624111;
        public static int image_sensibilite_msup_foreground = 2131624112;
        public static int image_sensibilite_msup_round = 2131624113;
        public static int image_stylo = 2131624114;
        public static int image_stylo_foreground = 2131624115;
        public static int image_stylo_round = 2131624116;
        public static int image_voiture = 2131624117;
        public static int image_voiture_foreground = 2131624118;
        public static int image_voiture_round = 2131624119;
        public static int image_yeux = 2131624120;
        public static int image_yeux_foreground = 2131624121;
        public static int image_yeux_round = 2131624122;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int ballon = 2131755008;
        public static int banane = 2131755009;
        public static int bateau = 2131755010;
        public static int boulanger = 2131755011;
        public static int bras_leves_modele = 2131755012;
        public static int bras_leves_verbal = 2131755013;
        public static int chat = 2131755014;
        public static int chaussure = 2131755015;
        public static int cheval = 2131755016;
        public static int citron = 2131755017;
        public static int facteur = 2131755018;
        public static int ferme_yeux_avec_modele = 2131755019;
        public static int ferme_yeux_sans_modele = 2131755020;
        public static int fluence_verbale = 2131755022;
        public static int image_comprehension = 2131755023;
        public static int image_denomination = 2131755024;
        public static int langage_audio_deno = 2131755025;
        public static int langage_lecture_mot_seta = 2131755026;
        public static int langage_lecture_mot_setb = 2131755027;
        public static int langage_phonation = 2131755028;
        public static int langage_pointage_mot_seta = 2131755029;
        public static int langage_pointage_mot_setb = 2131755030;
        public static int langage_repet_mot_seta = 2131755031;
        public static int langage_repet_mot_setb = 2131755032;
        public static int langage_repet_phrase = 2131755033;
        public static int lapin = 2131755034;
        public static int localtestconfiguration = 2131755035;
        public static int montre_nez = 2131755036;
        public static int mot_code = 2131755037;
        public static int mot_memoire_encodage = 2131755038;
        public static int mot_memoire_pointage = 2131755039;
        public static int mot_memoire_repetition = 2131755040;
        public static int mot_memoire_restitution = 2131755041;
        public static int oculomot_bas = 2131755042;
        public static int oculomot_droit = 2131755043;
        public static int oculomot_gauche = 2131755044;
        public static int oculomot_haut = 2131755045;
        public static int oignon = 2131755046;
        public static int orientation_localisation = 2131755047;
        public static int orientation_nom = 2131755048;
        public static int panier = 2131755049;
        public static int phrase_avocat = 2131755050;
        public static int phrase_colibri = 2131755051;
        public static int phrase_mais = 2131755052;
        public static int piscine = 2131755053;
        public static int renard = 2131755054;
        public static int ressenti = 2131755055;
        public static int sensibilite_face = 2131755056;
        public static int sensibilite_msup = 2131755057;
        public static int stroop_dot = 2131755058;
        public static int stroop_interference = 2131755059;
        public static int stroop_mot = 2131755060;
        public static int tire_langue_avec_modele = 2131755061;
        public static int tire_langue_sans_modele = 2131755062;
        public static int voiture = 2131755063;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820574;
        public static int firebase_database_url = 2131820626;
        public static int gcm_defaultSenderId = 2131820627;
        public static int google_api_key = 2131820628;
        public static int google_app_id = 2131820629;
        public static int google_crash_reporting_api_key = 2131820630;
        public static int google_storage_bucket = 2131820631;
        public static int project_id = 2131820804;
        public static int widget_text = 2131820822;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_EpilepsyTestApp = 2131886639;
        public static int WidgetTextStyle = 2131887207;

        private style() {
        }
    }

    public static final class xml {
        public static int activity_login = 2132017152;
        public static int backup_rules = 2132017153;
        public static int data_extraction_rules = 2132017154;
        public static int file_paths = 2132017155;
        public static int network_security_config = 2132017157;
        public static int video_paths = 2132017158;
        public static int widget_info = 2132017159;

        private xml() {
        }
    }
}
