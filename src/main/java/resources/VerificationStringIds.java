/*
 * Holds a fixed table of 641 public static int fields and nothing else: no methods, no logic, only
 * named numbers. In declaration order, the fields take the consecutive values 2131886202 through
 * 2131886842, one apart. The field names are listed in ASCII order, so declaration order, name
 * order and value order all agree. Because no field is final, each value is set once when the
 * class is initialized, and any code that can see the class may replace it afterwards.
 */
package resources;

/**
 * Declared abstract with no constructor of its own, so new VerificationStringIds() is rejected by
 * the compiler, while the implicit public constructor still allows a subclass. Every member is
 * static, so an instance would carry nothing, and fields are reached through the class name.
 */
public abstract class VerificationStringIds {
    /**
     * Values rise by exactly one per field from 2131886202 here, so a field's position is its
     * value minus 2131886202. This field is position 0, and the last field, 2131886842, is
     * position 640. Inserting or removing a field without moving the later values breaks that
     * one-step run.
     */
    public static int metamap_AllowCameraMobileBlock_description = 2131886202;
    /**
     * Each _title value here is one above its _description partner, because the list is in ASCII
     * name order and _description sorts before _title. Here that gives 2131886202 and 2131886203,
     * and the three pairs below repeat the pattern.
     */
    public static int metamap_AllowCameraMobileBlock_title = 2131886203;
    /**
     * Without final these fields are not compile-time constants. Other classes therefore read the
     * number at run time instead of copying it in when compiled, and none of them can be a case
     * label in a switch, which needs a constant expression.
     */
    public static int metamap_AllowCameraMobile_description = 2131886204;
    public static int metamap_AllowCameraMobile_title = 2131886205;
    /**
     * All initializers run once, top to bottom, when the class is first initialized, for example
     * on the first read of any field. A field read during that initialization, before its own line
     * runs, still holds the int default 0.
     */
    public static int metamap_AllowMicrophoneMobileBlock_description = 2131886206;
    public static int metamap_AllowMicrophoneMobileBlock_title = 2131886207;
    /**
     * Any code that can see the class may assign a new number to a field. A static field has one
     * slot per loaded class, so every later reader in that class loader gets the new number.
     */
    public static int metamap_AllowMicrophoneMobile_description = 2131886208;
    public static int metamap_AllowMicrophoneMobile_title = 2131886209;
    /**
     * This name has an uppercase letter right after the shared prefix, yet it sits before the
     * lowercase names that follow. ASCII puts every uppercase letter (65 to 90) below every
     * lowercase one (97 to 122), so it comes first; its value, 2131886210, is position 8.
     */
    public static int metamap_LivenessVoiceCapture_sayDigits = 2131886210;
    /**
     * The lowercase names start here and continue the run at 2131886211, one past the uppercase
     * entry above. Within this group the order is plain character order of the text after the
     * prefix.
     */
    public static int metamap_action_camera_permission_denied = 2131886211;
    public static int metamap_allow_locaiton_access = 2131886212;
    public static int metamap_approved_title_label = 2131886213;
    public static int metamap_back_button_title = 2131886214;
    /**
     * Account title keys are spread out by name rather than grouped: bank_account_title is
     * 2131886215, payroll_account_title is 2131886777 and work_account_title is 2131886839. Only
     * the first letter decides where each one falls.
     */
    public static int metamap_bank_account_title = 2131886215;
    public static int metamap_baseErrorScreen_fileMatchError_description = 2131886216;
    public static int metamap_baseErrorScreen_fileMatchError_title = 2131886217;
    /**
     * The btn_ entries run from 2131886218 to 2131886220, and the button_ entries follow at
     * 2131886221 to 2131886224. btn sorts before button because, at the second letter, t comes
     * before u.
     */
    public static int metamap_btn_close = 2131886218;
    public static int metamap_btn_resend_code = 2131886219;
    public static int metamap_btn_title = 2131886220;
    public static int metamap_button_lets_start = 2131886221;
    public static int metamap_button_open_camera = 2131886222;
    public static int metamap_button_retake = 2131886223;
    public static int metamap_button_upload = 2131886224;
    /**
     * Nothing in this class ties a value to any text. Two keys with similar wording, such as this
     * one at 2131886225 and lable_proceed_verification at 2131886745, are separate ints 520 apart,
     * and changing one leaves the other as it was.
     */
    public static int metamap_can_proceed_verification = 2131886225;
    public static int metamap_check_your_internet = 2131886226;
    public static int metamap_columbia_credit_check_text = 2131886227;
    public static int metamap_confirm_video_upload = 2131886228;
    public static int metamap_could_not_access_location = 2131886229;
    /**
     * The country block starts here at position 28, value 2131886230. It holds 210 fields, each
     * named with the prefix, then country_, then two lowercase letters, sorted by those letters.
     * It ends at 2131886439, and 2131886439 minus 2131886230 plus one gives the count of 210.
     */
    public static int metamap_country_ad = 2131886230;
    public static int metamap_country_ae = 2131886231;
    public static int metamap_country_af = 2131886232;
    public static int metamap_country_ag = 2131886233;
    public static int metamap_country_ai = 2131886234;
    public static int metamap_country_al = 2131886235;
    public static int metamap_country_am = 2131886236;
    public static int metamap_country_ao = 2131886237;
    public static int metamap_country_ar = 2131886238;
    public static int metamap_country_as = 2131886239;
    public static int metamap_country_at = 2131886240;
    public static int metamap_country_au = 2131886241;
    public static int metamap_country_aw = 2131886242;
    public static int metamap_country_az = 2131886243;
    public static int metamap_country_ba = 2131886244;
    public static int metamap_country_bb = 2131886245;
    public static int metamap_country_bd = 2131886246;
    public static int metamap_country_be = 2131886247;
    public static int metamap_country_bf = 2131886248;
    public static int metamap_country_bg = 2131886249;
    public static int metamap_country_bh = 2131886250;
    public static int metamap_country_bi = 2131886251;
    public static int metamap_country_bj = 2131886252;
    public static int metamap_country_bm = 2131886253;
    public static int metamap_country_bn = 2131886254;
    public static int metamap_country_bo = 2131886255;
    public static int metamap_country_br = 2131886256;
    public static int metamap_country_bs = 2131886257;
    public static int metamap_country_bt = 2131886258;
    public static int metamap_country_bw = 2131886259;
    public static int metamap_country_by = 2131886260;
    public static int metamap_country_bz = 2131886261;
    /**
     * Within the country block, an entry's offset is its value minus 2131886230. This entry,
     * 2131886262, is therefore offset 32 inside the block and position 60 in the class, showing
     * that the two counts differ by the 28 fields before the block.
     */
    public static int metamap_country_ca = 2131886262;
    public static int metamap_country_cd = 2131886263;
    public static int metamap_country_cf = 2131886264;
    public static int metamap_country_cg = 2131886265;
    public static int metamap_country_ch = 2131886266;
    public static int metamap_country_ci = 2131886267;
    public static int metamap_country_cl = 2131886268;
    public static int metamap_country_cm = 2131886269;
    public static int metamap_country_cn = 2131886270;
    public static int metamap_country_co = 2131886271;
    public static int metamap_country_cr = 2131886272;
    public static int metamap_country_cu = 2131886273;
    public static int metamap_country_cv = 2131886274;
    public static int metamap_country_cw = 2131886275;
    public static int metamap_country_cy = 2131886276;
    public static int metamap_country_cz = 2131886277;
    public static int metamap_country_de = 2131886278;
    public static int metamap_country_dj = 2131886279;
    public static int metamap_country_dk = 2131886280;
    public static int metamap_country_dm = 2131886281;
    public static int metamap_country_do = 2131886282;
    public static int metamap_country_dz = 2131886283;
    public static int metamap_country_ec = 2131886284;
    public static int metamap_country_ee = 2131886285;
    public static int metamap_country_eg = 2131886286;
    public static int metamap_country_er = 2131886287;
    public static int metamap_country_es = 2131886288;
    public static int metamap_country_et = 2131886289;
    public static int metamap_country_fi = 2131886290;
    public static int metamap_country_fj = 2131886291;
    public static int metamap_country_fr = 2131886292;
    public static int metamap_country_ga = 2131886293;
    public static int metamap_country_gb = 2131886294;
    public static int metamap_country_gd = 2131886295;
    public static int metamap_country_ge = 2131886296;
    public static int metamap_country_gh = 2131886297;
    public static int metamap_country_gm = 2131886298;
    public static int metamap_country_gn = 2131886299;
    public static int metamap_country_gq = 2131886300;
    public static int metamap_country_gr = 2131886301;
    public static int metamap_country_gt = 2131886302;
    public static int metamap_country_gu = 2131886303;
    public static int metamap_country_gw = 2131886304;
    public static int metamap_country_gy = 2131886305;
    public static int metamap_country_hk = 2131886306;
    public static int metamap_country_hn = 2131886307;
    public static int metamap_country_hr = 2131886308;
    public static int metamap_country_ht = 2131886309;
    public static int metamap_country_hu = 2131886310;
    public static int metamap_country_id = 2131886311;
    public static int metamap_country_ie = 2131886312;
    public static int metamap_country_il = 2131886313;
    public static int metamap_country_in = 2131886314;
    public static int metamap_country_iq = 2131886315;
    public static int metamap_country_ir = 2131886316;
    public static int metamap_country_is = 2131886317;
    public static int metamap_country_it = 2131886318;
    public static int metamap_country_jm = 2131886319;
    public static int metamap_country_jo = 2131886320;
    public static int metamap_country_jp = 2131886321;
    public static int metamap_country_ke = 2131886322;
    public static int metamap_country_kg = 2131886323;
    public static int metamap_country_kh = 2131886324;
    public static int metamap_country_ki = 2131886325;
    public static int metamap_country_km = 2131886326;
    public static int metamap_country_kn = 2131886327;
    public static int metamap_country_kp = 2131886328;
    public static int metamap_country_kr = 2131886329;
    public static int metamap_country_kw = 2131886330;
    public static int metamap_country_ky = 2131886331;
    public static int metamap_country_kz = 2131886332;
    public static int metamap_country_la = 2131886333;
    public static int metamap_country_lb = 2131886334;
    public static int metamap_country_lc = 2131886335;
    public static int metamap_country_li = 2131886336;
    public static int metamap_country_lk = 2131886337;
    public static int metamap_country_lr = 2131886338;
    public static int metamap_country_ls = 2131886339;
    public static int metamap_country_lt = 2131886340;
    public static int metamap_country_lu = 2131886341;
    public static int metamap_country_lv = 2131886342;
    public static int metamap_country_ly = 2131886343;
    /**
     * The m entries run from here at 2131886344 to mz at 2131886363. That is twenty fields, more
     * than any other starting letter in this block; b and s have eighteen each.
     */
    public static int metamap_country_ma = 2131886344;
    public static int metamap_country_mc = 2131886345;
    public static int metamap_country_md = 2131886346;
    public static int metamap_country_me = 2131886347;
    public static int metamap_country_mf = 2131886348;
    public static int metamap_country_mg = 2131886349;
    public static int metamap_country_mk = 2131886350;
    public static int metamap_country_ml = 2131886351;
    public static int metamap_country_mm = 2131886352;
    public static int metamap_country_mn = 2131886353;
    public static int metamap_country_mo = 2131886354;
    public static int metamap_country_mp = 2131886355;
    public static int metamap_country_mr = 2131886356;
    public static int metamap_country_mt = 2131886357;
    public static int metamap_country_mu = 2131886358;
    public static int metamap_country_mv = 2131886359;
    public static int metamap_country_mw = 2131886360;
    public static int metamap_country_mx = 2131886361;
    public static int metamap_country_my = 2131886362;
    public static int metamap_country_mz = 2131886363;
    public static int metamap_country_na = 2131886364;
    public static int metamap_country_ne = 2131886365;
    public static int metamap_country_ng = 2131886366;
    public static int metamap_country_ni = 2131886367;
    public static int metamap_country_nl = 2131886368;
    public static int metamap_country_no = 2131886369;
    public static int metamap_country_np = 2131886370;
    public static int metamap_country_nr = 2131886371;
    public static int metamap_country_nu = 2131886372;
    public static int metamap_country_nz = 2131886373;
    public static int metamap_country_om = 2131886374;
    public static int metamap_country_pa = 2131886375;
    public static int metamap_country_pe = 2131886376;
    public static int metamap_country_pg = 2131886377;
    public static int metamap_country_ph = 2131886378;
    public static int metamap_country_pk = 2131886379;
    public static int metamap_country_pl = 2131886380;
    public static int metamap_country_pr = 2131886381;
    public static int metamap_country_ps = 2131886382;
    public static int metamap_country_pt = 2131886383;
    public static int metamap_country_py = 2131886384;
    public static int metamap_country_qa = 2131886385;
    public static int metamap_country_ro = 2131886386;
    public static int metamap_country_rs = 2131886387;
    public static int metamap_country_ru = 2131886388;
    public static int metamap_country_rw = 2131886389;
    public static int metamap_country_sa = 2131886390;
    public static int metamap_country_sb = 2131886391;
    public static int metamap_country_sc = 2131886392;
    public static int metamap_country_sd = 2131886393;
    public static int metamap_country_se = 2131886394;
    public static int metamap_country_sg = 2131886395;
    public static int metamap_country_si = 2131886396;
    public static int metamap_country_sk = 2131886397;
    public static int metamap_country_sl = 2131886398;
    public static int metamap_country_sm = 2131886399;
    public static int metamap_country_sn = 2131886400;
    public static int metamap_country_so = 2131886401;
    public static int metamap_country_sr = 2131886402;
    public static int metamap_country_ss = 2131886403;
    public static int metamap_country_st = 2131886404;
    public static int metamap_country_sv = 2131886405;
    public static int metamap_country_sy = 2131886406;
    public static int metamap_country_sz = 2131886407;
    public static int metamap_country_tc = 2131886408;
    public static int metamap_country_td = 2131886409;
    public static int metamap_country_tg = 2131886410;
    public static int metamap_country_th = 2131886411;
    public static int metamap_country_tj = 2131886412;
    public static int metamap_country_tl = 2131886413;
    public static int metamap_country_tm = 2131886414;
    public static int metamap_country_tn = 2131886415;
    public static int metamap_country_to = 2131886416;
    public static int metamap_country_tr = 2131886417;
    public static int metamap_country_tt = 2131886418;
    public static int metamap_country_tv = 2131886419;
    public static int metamap_country_tw = 2131886420;
    public static int metamap_country_tz = 2131886421;
    public static int metamap_country_ua = 2131886422;
    public static int metamap_country_ug = 2131886423;
    public static int metamap_country_us = 2131886424;
    public static int metamap_country_uy = 2131886425;
    public static int metamap_country_uz = 2131886426;
    public static int metamap_country_va = 2131886427;
    public static int metamap_country_vc = 2131886428;
    public static int metamap_country_ve = 2131886429;
    public static int metamap_country_vi = 2131886430;
    public static int metamap_country_vn = 2131886431;
    public static int metamap_country_vu = 2131886432;
    public static int metamap_country_ws = 2131886433;
    public static int metamap_country_xk = 2131886434;
    public static int metamap_country_ye = 2131886435;
    public static int metamap_country_yt = 2131886436;
    public static int metamap_country_za = 2131886437;
    public static int metamap_country_zm = 2131886438;
    /**
     * This is the last country field, at 2131886439, position 237. The next field, 2131886440, is
     * outside the block, so adding a two-letter entry in its sorted place would mean moving every
     * later value up by one to keep the run unbroken.
     */
    public static int metamap_country_zw = 2131886439;
    /**
     * The cpf_ entries come after country_ because p sorts after o at the second letter. Seven of
     * them fill 2131886440 to 2131886446, ahead of credit_, where r follows p.
     */
    public static int metamap_cpf_button_skip_submit = 2131886440;
    public static int metamap_cpf_button_submit = 2131886441;
    public static int metamap_cpf_dialog_button = 2131886442;
    public static int metamap_cpf_dialog_description = 2131886443;
    public static int metamap_cpf_dialog_title = 2131886444;
    public static int metamap_cpf_error_label_title = 2131886445;
    public static int metamap_cpf_requirement_description = 2131886446;
    /**
     * These two keys with an uppercase P, at 2131886447 and 2131886448, sort ahead of the
     * lowercase privacy_policy_label at 2131886449. Names that differ mainly in case therefore
     * hold different values, since Java identifiers are case-sensitive.
     */
    public static int metamap_credit_check_Privacy_Notice = 2131886447;
    public static int metamap_credit_check_Privacy_Policy = 2131886448;
    public static int metamap_credit_check_privacy_policy_label = 2131886449;
    public static int metamap_credit_check_text_label = 2131886450;
    public static int metamap_credit_check_text_label_2 = 2131886451;
    public static int metamap_credit_check_title_label = 2131886452;
    /**
     * customInput_ sorts before custom_input_title at 2131886454 because I (73) is below the
     * underscore (95). That is why the camel-case key takes 2131886453 despite reading alike.
     */
    public static int metamap_customInput_taxpayerNumber_error_invalidCPF = 2131886453;
    public static int metamap_custom_input_title = 2131886454;
    public static int metamap_device_rooted = 2131886455;
    public static int metamap_document_error_message_duplicate_input = 2131886456;
    public static int metamap_document_photo_blurry_title = 2131886457;
    public static int metamap_document_too_small_title = 2131886458;
    public static int metamap_document_well_lit = 2131886459;
    public static int metamap_does_photo_look_okay = 2131886460;
    public static int metamap_does_the_video_look_okay = 2131886461;
    public static int metamap_dynamicinput_patter_match_error = 2131886462;
    public static int metamap_e_sign_attach_document = 2131886463;
    public static int metamap_e_sign_uploadDocument_massage = 2131886464;
    /**
     * Email-related keys are scattered because the whole name sets the order. The email_ entries
     * sit here at 2131886465 to 2131886470, error_ entries mentioning email start at 2131886473,
     * and hint_, label_ and title_ entries mentioning email come much later.
     */
    public static int metamap_email_error_resend_locked = 2131886465;
    public static int metamap_email_otp_verification_title = 2131886466;
    public static int metamap_email_verification_label = 2131886467;
    public static int metamap_email_verification_placeholder = 2131886468;
    public static int metamap_email_verification_subtitle = 2131886469;
    public static int metamap_email_verification_title = 2131886470;
    public static int metamap_empty_input__error_message = 2131886471;
    public static int metamap_enable_location_desc = 2131886472;
    /**
     * The error_ group spans 2131886473 to 2131886497, which is 25 fields. error_desc_ sorts
     * before error_description_ because the underscore (95) is below r (114); heading, invalid,
     * message, pdf, title and too_small then follow by first letter.
     */
    public static int metamap_error_attempts_to_enter_code_have_been_exhausted = 2131886473;
    public static int metamap_error_desc_biometric_mask_detected = 2131886474;
    public static int metamap_error_description_email_confirmation_code_too_many_attempts = 2131886475;
    public static int metamap_error_description_email_resend_locked = 2131886476;
    public static int metamap_error_description_invalid_email = 2131886477;
    public static int metamap_error_description_too_many_resends = 2131886478;
    public static int metamap_error_description_wrong_email_confirmation_code = 2131886479;
    /**
     * Heading and message keys for the same case are separate fields: the obstructed heading is
     * 2131886480 and its message 2131886485, five apart. The cooldown heading at 2131886482 and
     * its message at 2131886486 are four apart, because different names fall between them.
     */
    public static int metamap_error_heading_document_obstructed = 2131886480;
    public static int metamap_error_heading_duplicate_document_upload_detected = 2131886481;
    public static int metamap_error_heading_sdk_cooldown_user_block = 2131886482;
    public static int metamap_error_heading_sdk_cooldown_user_block_custom = 2131886483;
    public static int metamap_error_invalid_phone_number = 2131886484;
    public static int metamap_error_message_document_obstructed = 2131886485;
    public static int metamap_error_message_sdk_cooldown_user_block = 2131886486;
    public static int metamap_error_message_sdk_cooldown_user_block_custom = 2131886487;
    /**
     * This _ios variant sits directly after the plain custom entry at 2131886487, because a name
     * extended by a suffix sorts right after the shorter name when nothing else falls between.
     * Both are ordinary ints, and nothing here links one to the other.
     */
    public static int metamap_error_message_sdk_cooldown_user_block_custom_ios = 2131886488;
    public static int metamap_error_message_wrong_multi_custom_doc_file_format = 2131886489;
    public static int metamap_error_pdf_transformation = 2131886490;
    /**
     * For each of the six cases named in both groups, the title value is its description value
     * plus 17, because both groups list the same suffixes in the same order. For example,
     * biometric mask is 2131886474 and 2131886491, and too_many_resends is 2131886478 and
     * 2131886495.
     */
    public static int metamap_error_title_biometric_mask_detected = 2131886491;
    public static int metamap_error_title_email_confirmation_code_too_many_attempts = 2131886492;
    public static int metamap_error_title_email_resend_locked = 2131886493;
    public static int metamap_error_title_invalid_email = 2131886494;
    public static int metamap_error_title_too_many_resends = 2131886495;
    public static int metamap_error_title_wrong_email_confirmation_code = 2131886496;
    public static int metamap_error_too_small_image_title = 2131886497;
    /**
     * face_detection_title_label at 2131886498 sorts before the face_not_detected_selfie pair
     * because d precedes n. That pair's description and error keys are then one apart, at
     * 2131886499 and 2131886500.
     */
    public static int metamap_face_detection_title_label = 2131886498;
    public static int metamap_face_not_detected_selfie_description = 2131886499;
    public static int metamap_face_not_detected_selfie_error = 2131886500;
    public static int metamap_grant_location_access = 2131886501;
    public static int metamap_hardware_error_desc = 2131886502;
    public static int metamap_hardware_error_heading = 2131886503;
    /**
     * The email_submission_fragment ending recurs in six names, spread from this one at 2131886504
     * to title_email_submission_fragment at 2131886823. Order depends on how a name begins, so
     * keys sharing an ending end up far apart.
     */
    public static int metamap_hint_email_submission_fragment = 2131886504;
    public static int metamap_hint_type_here = 2131886505;
    /**
     * Singular and plural forms are separate keys: hour is 2131886506 and hours 2131886507, and
     * minute is 2131886766 and minutes 2131886767. Only seconds, at 2131886795, has no singular
     * partner among these fields.
     */
    public static int metamap_hour = 2131886506;
    public static int metamap_hours = 2131886507;
    public static int metamap_how_to_record_the_video_selfie = 2131886508;
    public static int metamap_invalid_email_error_message_email_submission_fragment = 2131886509;
    public static int metamap_invalid_full_name_format = 2131886510;
    /**
     * The label_ group is the longest run under one segment. It starts here at 2131886511 and ends
     * at label_you_will_lose_all_uploaded_information, 2131886741, which makes 231 fields against
     * the country block's 210.
     */
    public static int metamap_label_accept = 2131886511;
    public static int metamap_label_agreement = 2131886512;
    public static int metamap_label_ai_now_analyzing_selfie = 2131886513;
    public static int metamap_label_ai_now_analyzing_video = 2131886514;
    public static int metamap_label_allCountries = 2131886515;
    public static int metamap_label_allow_access = 2131886516;
    public static int metamap_label_allow_access_your_camera = 2131886517;
    public static int metamap_label_allow_camera_access = 2131886518;
    public static int metamap_label_allow_microphone_access = 2131886519;
    /**
     * Short connector words have their own keys, placed by the same character-order rule as longer
     * names: and is 2131886520, of is 2131886611 and or is 2131886614.
     */
    public static int metamap_label_and = 2131886520;
    /**
     * attachFile_title sorts before attach_file at 2131886522 because F (70) is below the
     * underscore (95). For the same reason, biometricVerification_title comes before
     * biometric_face_not_detected further down.
     */
    public static int metamap_label_attachFile_title = 2131886521;
    public static int metamap_label_attach_file = 2131886522;
    public static int metamap_label_attempt_left = 2131886523;
    public static int metamap_label_back_side = 2131886524;
    public static int metamap_label_bank_statement = 2131886525;
    public static int metamap_label_biometricVerification_title = 2131886526;
    public static int metamap_label_biometric_face_not_detected = 2131886527;
    public static int metamap_label_biometric_found_issues = 2131886528;
    public static int metamap_label_biometric_step = 2131886529;
    public static int metamap_label_cancel = 2131886530;
    public static int metamap_label_cancel_button = 2131886531;
    public static int metamap_label_cannot_access_camera = 2131886532;
    /**
     * The same wording under different segments gets unrelated values. check_your_internet is
     * 2131886226 and label_check_your_internet is 2131886533, 307 apart, and reading one says
     * nothing about the other.
     */
    public static int metamap_label_check_your_internet = 2131886533;
    public static int metamap_label_choose = 2131886534;
    public static int metamap_label_choose_your_language = 2131886535;
    public static int metamap_label_close = 2131886536;
    public static int metamap_label_completed_verification_welcome_back = 2131886537;
    public static int metamap_label_confirm_selection = 2131886538;
    public static int metamap_label_congrats = 2131886539;
    public static int metamap_label_connection_slow = 2131886540;
    public static int metamap_label_continue = 2131886541;
    public static int metamap_label_continue_verification = 2131886542;
    /**
     * label_country and the two label_country_mismatch entries after it, at 2131886544 and
     * 2131886545, are separate from the label_document_countryMismatch pair at 2131886557 and
     * 2131886558. Similar wording under another segment or case does not merge keys.
     */
    public static int metamap_label_country = 2131886543;
    public static int metamap_label_country_mismatch_error_description = 2131886544;
    public static int metamap_label_country_mismatch_error_title = 2131886545;
    public static int metamap_label_did_not_look_at_camera = 2131886546;
    public static int metamap_label_did_not_make_circles = 2131886547;
    public static int metamap_label_did_you_make_circles = 2131886548;
    public static int metamap_label_doc_face_not_detected = 2131886549;
    public static int metamap_label_doc_omit_continue = 2131886550;
    public static int metamap_label_doc_text_not_detected = 2131886551;
    public static int metamap_label_document = 2131886552;
    public static int metamap_label_document_badText_error_description = 2131886553;
    public static int metamap_label_document_badText_error_title = 2131886554;
    public static int metamap_label_document_blurryText_error_description = 2131886555;
    public static int metamap_label_document_blurryText_error_title = 2131886556;
    public static int metamap_label_document_countryMismatch_error_description = 2131886557;
    public static int metamap_label_document_countryMismatch_error_title = 2131886558;
    public static int metamap_label_document_cropped_description = 2131886559;
    public static int metamap_label_document_image_cropped_error_description = 2131886560;
    public static int metamap_label_document_image_cropped_error_title = 2131886561;
    /**
     * The mrz case has a description key at 2131886562 but no title key among these fields. The
     * neighbouring noFace case, by contrast, has both, at 2131886563 and 2131886564.
     */
    public static int metamap_label_document_mrz_error_description = 2131886562;
    public static int metamap_label_document_noFace_error_description = 2131886563;
    public static int metamap_label_document_noFace_error_title = 2131886564;
    public static int metamap_label_document_out_of_frame = 2131886565;
    public static int metamap_label_document_step = 2131886566;
    public static int metamap_label_document_typeMismatch_error_description = 2131886567;
    public static int metamap_label_document_typeMismatch_error_title = 2131886568;
    public static int metamap_label_done = 2131886569;
    /**
     * Each document kind has one key: drivers_license 2131886570, national_id 2131886601, passport
     * 2131886620 and proof_of_address 2131886636. Their spacing comes only from alphabetical
     * position, with unrelated keys in between.
     */
    public static int metamap_label_drivers_license = 2131886570;
    public static int metamap_label_email_submission_fragment = 2131886571;
    public static int metamap_label_email_validation_action = 2131886572;
    public static int metamap_label_enter_code = 2131886573;
    public static int metamap_label_error_creds_title = 2131886574;
    public static int metamap_label_error_vl_noface = 2131886575;
    public static int metamap_label_error_vl_noface_description = 2131886576;
    public static int metamap_label_error_vl_timeout = 2131886577;
    public static int metamap_label_exit = 2131886578;
    public static int metamap_label_fetching_location = 2131886579;
    public static int metamap_label_file_button = 2131886580;
    public static int metamap_label_finish = 2131886581;
    public static int metamap_label_front_side = 2131886582;
    public static int metamap_label_full_name_placeholder = 2131886583;
    public static int metamap_label_gallery = 2131886584;
    public static int metamap_label_go_to_settings = 2131886585;
    public static int metamap_label_how_does_video_look = 2131886586;
    public static int metamap_label_i_confirm = 2131886587;
    public static int metamap_label_ip_description = 2131886588;
    public static int metamap_label_ip_description_optional = 2131886589;
    public static int metamap_label_ip_title = 2131886590;
    public static int metamap_label_is_photo_clear = 2131886591;
    public static int metamap_label_is_selfie_clear_and_not_blurry = 2131886592;
    public static int metamap_label_large_image_error = 2131886593;
    public static int metamap_label_loading_liveness_title = 2131886594;
    public static int metamap_label_loading_your_verification = 2131886595;
    public static int metamap_label_location_validation_action = 2131886596;
    public static int metamap_label_make_circles_with_nose = 2131886597;
    public static int metamap_label_make_sure_face_is_visible = 2131886598;
    public static int metamap_label_make_sure_picture_is_clear = 2131886599;
    public static int metamap_label_make_sure_you_own_id = 2131886600;
    public static int metamap_label_national_id = 2131886601;
    public static int metamap_label_next = 2131886602;
    public static int metamap_label_no_internet_connection_title = 2131886603;
    /**
     * There are two no_retake keys: this one under label_ at 2131886604, and a shorter name at
     * 2131886773. They are 169 apart and fully independent.
     */
    public static int metamap_label_no_retake = 2131886604;
    public static int metamap_label_nodocument_error_description = 2131886605;
    public static int metamap_label_nodocument_error_title = 2131886606;
    public static int metamap_label_noface_descr_document_error = 2131886607;
    public static int metamap_label_noface_document_error = 2131886608;
    public static int metamap_label_notext_descr_document_error = 2131886609;
    public static int metamap_label_notext_document_error = 2131886610;
    public static int metamap_label_of = 2131886611;
    public static int metamap_label_old_agreement = 2131886612;
    public static int metamap_label_openPDF = 2131886613;
    public static int metamap_label_or = 2131886614;
    public static int metamap_label_otp_success = 2131886615;
    public static int metamap_label_out_of_space_error_description = 2131886616;
    public static int metamap_label_out_of_space_error_title = 2131886617;
    public static int metamap_label_page = 2131886618;
    public static int metamap_label_part_of_esign_liveness = 2131886619;
    public static int metamap_label_passport = 2131886620;
    public static int metamap_label_pdf_transformation_failed = 2131886621;
    public static int metamap_label_photolibrary_button = 2131886622;
    public static int metamap_label_physical_error_description = 2131886623;
    public static int metamap_label_physical_error_title = 2131886624;
    public static int metamap_label_please_confirm_documents_available = 2131886625;
    public static int metamap_label_please_move_to_reachable_area = 2131886626;
    /**
     * The por_ keys under label_ use descr and title, and descr also sorts first. So bills_descr
     * is 2131886627 then bills_title 2131886628, and contains_descr is 2131886629 then
     * contains_title 2131886630.
     */
    public static int metamap_label_por_document_bills_descr = 2131886627;
    public static int metamap_label_por_document_bills_title = 2131886628;
    public static int metamap_label_por_document_contains_descr = 2131886629;
    public static int metamap_label_por_document_contains_title = 2131886630;
    public static int metamap_label_por_document_validity = 2131886631;
    public static int metamap_label_por_type_hint_title = 2131886632;
    public static int metamap_label_position_your_face_in_center = 2131886633;
    public static int metamap_label_poweredby = 2131886634;
    public static int metamap_label_privacy_notice = 2131886635;
    public static int metamap_label_proof_of_address = 2131886636;
    public static int metamap_label_provide_following_documents = 2131886637;
    public static int metamap_label_provide_one_of_these_documents = 2131886638;
    public static int metamap_label_read_text_while_recording = 2131886639;
    public static int metamap_label_record_a_short_selfie_video = 2131886640;
    public static int metamap_label_record_video = 2131886641;
    public static int metamap_label_repeat_biometric_test = 2131886642;
    /**
     * Resend appears under several names: label_resend here at 2131886643, label_sms_check_resend
     * at 2131886677, its _android and _button variants at 2131886678 and 2131886679, and
     * btn_resend_code at 2131886219. Each is a separate int.
     */
    public static int metamap_label_resend = 2131886643;
    public static int metamap_label_retry = 2131886644;
    public static int metamap_label_search = 2131886645;
    public static int metamap_label_select_country = 2131886646;
    public static int metamap_label_select_country_of_document = 2131886647;
    public static int metamap_label_select_document = 2131886648;
    public static int metamap_label_select_image_larger_then = 2131886649;
    public static int metamap_label_select_image_smaller_then = 2131886650;
    public static int metamap_label_select_language = 2131886651;
    public static int metamap_label_select_province = 2131886652;
    public static int metamap_label_select_region = 2131886653;
    public static int metamap_label_select_state_of_document = 2131886654;
    public static int metamap_label_selected_country = 2131886655;
    public static int metamap_label_selected_image_decoding_error = 2131886656;
    public static int metamap_label_selfie = 2131886657;
    public static int metamap_label_selfie_step_description = 2131886658;
    public static int metamap_label_selfie_video_step = 2131886659;
    public static int metamap_label_server_error_description = 2131886660;
    public static int metamap_label_server_error_title = 2131886661;
    /**
     * The signature keys run from label_signature_centerTitle at 2131886663 to
     * label_signature_title at 2131886668. centerTitle leads because c is the lowest first letter
     * among its siblings. The touch_signature set sits apart, at 2131886695 to 2131886698.
     */
    public static int metamap_label_sign = 2131886662;
    public static int metamap_label_signature_centerTitle = 2131886663;
    public static int metamap_label_signature_description = 2131886664;
    public static int metamap_label_signature_first_description = 2131886665;
    public static int metamap_label_signature_name = 2131886666;
    public static int metamap_label_signature_subtitle = 2131886667;
    public static int metamap_label_signature_title = 2131886668;
    public static int metamap_label_skip = 2131886669;
    public static int metamap_label_skip_cutomDocument = 2131886670;
    public static int metamap_label_small_image_error = 2131886671;
    /**
     * Ten sms_check keys fill 2131886672 to 2131886681. noattemps comes immediately before
     * noattemps_subtitle, at 2131886675 and 2131886676, because a name sorts just ahead of its own
     * extension.
     */
    public static int metamap_label_sms_check_action = 2131886672;
    public static int metamap_label_sms_check_button = 2131886673;
    public static int metamap_label_sms_check_code_incorrect = 2131886674;
    public static int metamap_label_sms_check_noattemps = 2131886675;
    public static int metamap_label_sms_check_noattemps_subtitle = 2131886676;
    public static int metamap_label_sms_check_resend = 2131886677;
    public static int metamap_label_sms_check_resend_android = 2131886678;
    public static int metamap_label_sms_check_resend_button = 2131886679;
    public static int metamap_label_sms_check_sent = 2131886680;
    public static int metamap_label_sms_check_title = 2131886681;
    public static int metamap_label_something_went_wrong = 2131886682;
    public static int metamap_label_start = 2131886683;
    public static int metamap_label_stay_in_screen = 2131886684;
    public static int metamap_label_step_can_take_little_longer = 2131886685;
    public static int metamap_label_stop = 2131886686;
    public static int metamap_label_suggested_countries = 2131886687;
    public static int metamap_label_take_a_selfie = 2131886688;
    public static int metamap_label_take_photo = 2131886689;
    public static int metamap_label_tap_start_recording = 2131886690;
    public static int metamap_label_thanks_for_verify = 2131886691;
    public static int metamap_label_this_happened_because = 2131886692;
    public static int metamap_label_timeout = 2131886693;
    public static int metamap_label_to_get_verified_you_will_need_to = 2131886694;
    public static int metamap_label_touch_signature_clear = 2131886695;
    public static int metamap_label_touch_signature_message = 2131886696;
    public static int metamap_label_touch_signature_sign = 2131886697;
    public static int metamap_label_touch_signature_title = 2131886698;
    public static int metamap_label_try_again = 2131886699;
    public static int metamap_label_unexpected_error = 2131886700;
    public static int metamap_label_unsaved_changes = 2131886701;
    public static int metamap_label_unsupported_api = 2131886702;
    public static int metamap_label_upload_photos_proving_your_identity = 2131886703;
    public static int metamap_label_upload_successful = 2131886704;
    public static int metamap_label_uploading = 2131886705;
    public static int metamap_label_uploading_selfie = 2131886706;
    public static int metamap_label_uploading_video = 2131886707;
    public static int metamap_label_uploading_your = 2131886708;
    public static int metamap_label_user_terms = 2131886709;
    public static int metamap_label_user_terms_and_cond = 2131886710;
    public static int metamap_label_user_terms_and_privacy_notice = 2131886711;
    public static int metamap_label_utility_bill = 2131886712;
    public static int metamap_label_verify_me = 2131886713;
    public static int metamap_label_verify_your_identity = 2131886714;
    public static int metamap_label_version_not_supported = 2131886715;
    /**
     * label_video at 2131886716 heads seven video entries that run through 2131886722. The kyc
     * instructions numbered 1 and 2 sit here at 2131886719 and 2131886720, while the one numbered
     * 3 is under lable_, at 2131886751, 31 further on.
     */
    public static int metamap_label_video = 2131886716;
    public static int metamap_label_video_agreement = 2131886717;
    public static int metamap_label_video_is_clear = 2131886718;
    public static int metamap_label_video_kyc_instruction_1 = 2131886719;
    public static int metamap_label_video_kyc_instruction_2 = 2131886720;
    public static int metamap_label_video_step_another = 2131886721;
    public static int metamap_label_video_step_description = 2131886722;
    public static int metamap_label_voiceliveness_title = 2131886723;
    /**
     * The vpn trio at 2131886724 to 2131886726 has the same shape as the ip trio at 2131886588 to
     * 2131886590: description, description_optional, then title. In each trio the shorter
     * description sorts before its own extension.
     */
    public static int metamap_label_vpn_description = 2131886724;
    public static int metamap_label_vpn_description_optional = 2131886725;
    public static int metamap_label_vpn_title = 2131886726;
    /**
     * Five want_to_exit keys fill 2131886727 to 2131886731, and want_to_leave_verification follows
     * at 2131886732. The bare want_to_exit comes first because every variant extends it.
     */
    public static int metamap_label_want_to_exit = 2131886727;
    public static int metamap_label_want_to_exit_newmay = 2131886728;
    public static int metamap_label_want_to_exit_no_document = 2131886729;
    public static int metamap_label_want_to_exit_smth_else = 2131886730;
    public static int metamap_label_want_to_exit_wont_upload = 2131886731;
    public static int metamap_label_want_to_leave_verification = 2131886732;
    public static int metamap_label_we_supported_these_languages = 2131886733;
    public static int metamap_label_welcome_back = 2131886734;
    public static int metamap_label_went_to_fast = 2131886735;
    public static int metamap_label_yes_i_did_two_circles = 2131886736;
    public static int metamap_label_yes_picture_is_clear = 2131886737;
    public static int metamap_label_yes_selfie_is_clear = 2131886738;
    public static int metamap_label_you_are_aggreed = 2131886739;
    public static int metamap_label_you_are_done = 2131886740;
    public static int metamap_label_you_will_lose_all_uploaded_information = 2131886741;
    /**
     * The lable_ names form their own run of eleven fields, 2131886742 to 2131886752. They sort
     * after every label_ name because, at the fourth letter, l follows e; lebal at 2131886753
     * comes next because e follows a at the second letter.
     */
    public static int metamap_lable_no_attempt_left = 2131886742;
    public static int metamap_lable_ok = 2131886743;
    public static int metamap_lable_open_setings_app = 2131886744;
    public static int metamap_lable_proceed_verification = 2131886745;
    public static int metamap_lable_select_locaiton_services = 2131886746;
    public static int metamap_lable_select_privacy = 2131886747;
    public static int metamap_lable_stable_GP_signal = 2131886748;
    public static int metamap_lable_start_recording = 2131886749;
    public static int metamap_lable_trun_on_location_services = 2131886750;
    public static int metamap_lable_video_kyc_instruction_3 = 2131886751;
    public static int metamap_lable_wrong_code = 2131886752;
    public static int metamap_lebal_completed_ixrono = 2131886753;
    /**
     * location_ keys run from 2131886754 to 2131886763, ten fields. In the fetch_timeout set, the
     * three error_screen_ keys come before error_title because error_s sorts before error_t.
     */
    public static int metamap_location_disabled_desc = 2131886754;
    public static int metamap_location_disabled_desc_never_ask_again = 2131886755;
    public static int metamap_location_fetch_timeout_error_screen_desc = 2131886756;
    public static int metamap_location_fetch_timeout_error_screen_heading = 2131886757;
    public static int metamap_location_fetch_timeout_error_screen_message = 2131886758;
    public static int metamap_location_fetch_timeout_error_title = 2131886759;
    public static int metamap_location_intelligence_gps_dialog_message = 2131886760;
    public static int metamap_location_not_enabled = 2131886761;
    public static int metamap_location_service_off_popup_title = 2131886762;
    public static int metamap_location_service_off_popup_title_for_iPad = 2131886763;
    public static int metamap_message_back_button_disabled = 2131886764;
    public static int metamap_metamap_customInput_taxpayerNumber_placeholder = 2131886765;
    public static int metamap_minute = 2131886766;
    public static int metamap_minutes = 2131886767;
    /**
     * multiple_face_description (2131886768) precedes multiple_faces_detected (2131886769)
     * because, right after face, the underscore (95) is below s (115).
     */
    public static int metamap_multiple_face_description = 2131886768;
    public static int metamap_multiple_faces_detected = 2131886769;
    public static int metamap_no_face_detection_document_title = 2131886770;
    public static int metamap_no_more_attempt_left_subtitle = 2131886771;
    public static int metamap_no_more_attempt_left_title = 2131886772;
    public static int metamap_no_retake = 2131886773;
    public static int metamap_only_1_face_should_be_visible = 2131886774;
    public static int metamap_open_location_settings = 2131886775;
    public static int metamap_otp_verification_subtitle = 2131886776;
    public static int metamap_payroll_account_title = 2131886777;
    /**
     * The phone_ keys line up with the email_ keys in the same order: otp_verification_title, then
     * verification label, placeholder, subtitle and title. Each phone value is its email
     * counterpart plus 312; for example, email_verification_title is 2131886470 and
     * phone_verification_title is 2131886782.
     */
    public static int metamap_phone_otp_verification_title = 2131886778;
    public static int metamap_phone_verification_label = 2131886779;
    public static int metamap_phone_verification_placeholder = 2131886780;
    public static int metamap_phone_verification_subtitle = 2131886781;
    public static int metamap_phone_verification_title = 2131886782;
    public static int metamap_please_allow_location_access = 2131886783;
    public static int metamap_please_pronounce_the_following_numbers = 2131886784;
    public static int metamap_please_try_again = 2131886785;
    public static int metamap_por_options_selector_hint = 2131886786;
    public static int metamap_por_warning_label = 2131886787;
    public static int metamap_position_your_face_video = 2131886788;
    public static int metamap_primary_action_title_email_submission_fragment = 2131886789;
    public static int metamap_proceed_without_location = 2131886790;
    public static int metamap_reuse_document_incorrect_country_error_message = 2131886791;
    public static int metamap_reuse_document_sidemismatch_error_heading = 2131886792;
    public static int metamap_reuse_document_sidemismatch_error_message = 2131886793;
    public static int metamap_say_these_numbers_out_loud = 2131886794;
    public static int metamap_seconds = 2131886795;
    /**
     * The select_por hints are ordered by their words, not by the number they name. first is
     * 2131886796, fourth 2131886797, the two second_ variants 2131886798 and 2131886799, and third
     * 2131886800, so value order does not follow hint order.
     */
    public static int metamap_select_por_first_hint = 2131886796;
    public static int metamap_select_por_fourth_hint = 2131886797;
    public static int metamap_select_por_second_hint_bank_statement = 2131886798;
    public static int metamap_select_por_second_hint_utility_bill = 2131886799;
    public static int metamap_select_por_third_hint = 2131886800;
    /**
     * selfieVideoSteps_mobileStart_button (2131886801) comes before
     * selfieVideoSteps_record_description (2131886802) because m precedes r. Both sort after the
     * select_ keys, since at the fourth letter f follows e.
     */
    public static int metamap_selfieVideoSteps_mobileStart_button = 2131886801;
    public static int metamap_selfieVideoSteps_record_description = 2131886802;
    public static int metamap_skip_back_alert_button_text = 2131886803;
    public static int metamap_skip_back_alert_description = 2131886804;
    public static int metamap_skip_step = 2131886805;
    public static int metamap_slowly_make_two_circles_with_your_nose = 2131886806;
    public static int metamap_something_wrong_socket_message = 2131886807;
    public static int metamap_something_wrong_socket_title = 2131886808;
    public static int metamap_start_recording_the_video_selfie = 2131886809;
    /**
     * The permission-denied subtitle and title pairs are nine apart for camera (2131886810 and
     * 2131886819) and thirteen apart for microphone (2131886816 and 2131886829). Each pair's
     * spacing depends only on how many other names fall between its two halves.
     */
    public static int metamap_subtitle_camera_permission_denied = 2131886810;
    public static int metamap_subtitle_custominput_preview = 2131886811;
    public static int metamap_subtitle_custominput_preview_back = 2131886812;
    public static int metamap_subtitle_custominput_preview_front = 2131886813;
    public static int metamap_subtitle_custominput_rational = 2131886814;
    public static int metamap_subtitle_email_submission_fragment = 2131886815;
    public static int metamap_subtitle_microphone_permission_denied = 2131886816;
    public static int metamap_subtitle_prefix_email_verification = 2131886817;
    public static int metamap_thankyou_providing_location = 2131886818;
    public static int metamap_title_camera_permission_denied = 2131886819;
    public static int metamap_title_custominput_back = 2131886820;
    public static int metamap_title_custominput_front = 2131886821;
    public static int metamap_title_custominput_preview_fullImage = 2131886822;
    public static int metamap_title_email_submission_fragment = 2131886823;
    public static int metamap_title_email_verification_fragment = 2131886824;
    /**
     * Ten language title keys span 2131886825 to 2131886835. title_microphone_permission_denied
     * sits among them at 2131886829, between italian and polish, because the run is ordered by
     * full name, not by topic.
     */
    public static int metamap_title_english = 2131886825;
    public static int metamap_title_french = 2131886826;
    public static int metamap_title_german = 2131886827;
    public static int metamap_title_italian = 2131886828;
    public static int metamap_title_microphone_permission_denied = 2131886829;
    public static int metamap_title_polish = 2131886830;
    public static int metamap_title_portuguese = 2131886831;
    public static int metamap_title_russian = 2131886832;
    public static int metamap_title_spanish = 2131886833;
    public static int metamap_title_thai = 2131886834;
    public static int metamap_title_turkish = 2131886835;
    public static int metamap_unexpected_error_document_title = 2131886836;
    /**
     * Upload keys are spread across the table by their leading words: label_uploading_video is
     * 2131886707, uploading_your_video is 2131886837 and your_video_is_being_uploaded is
     * 2131886842.
     */
    public static int metamap_uploading_your_video = 2131886837;
    public static int metamap_when_done_press_the_stop_button = 2131886838;
    public static int metamap_work_account_title = 2131886839;
    public static int metamap_yes_upload = 2131886840;
    public static int metamap_your_photo_is_being_uploaded = 2131886841;
    /**
     * This is the last field, at 2131886842, position 640. A value added after it in the same run
     * would be 2131886843, and the int range still allows 15596805 values above this one before
     * reaching 2147483647.
     */
    public static int metamap_your_video_is_being_uploaded = 2131886842;
}
