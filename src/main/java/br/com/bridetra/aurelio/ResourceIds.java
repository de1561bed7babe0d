/*
 * Declares a flat table of 563 named int constants inside one nested class, with no methods,
 * instances or changing state. The names appear in plain character-code order: digits come before
 * uppercase letters, uppercase before the underscore, and the underscore before lowercase letters.
 * Each value is exactly one more than the one before it, from 2131296256 for the first name to
 * 2131296818 for the last, so no two names share a value. Every field is static final with a
 * literal initializer, which makes it a compile-time constant that Java copies into each reading
 * class, so a changed value reaches callers only after they are recompiled.
 */
package br.com.bridetra.aurelio;

/**
 * The outer class has no members of its own besides ViewIds, and final keeps any subclass from
 * adding to it. Callers write ResourceIds.ViewIds.NAME, and since ViewIds is a static nested class
 * no ResourceIds instance is ever needed.
 */
public final class ResourceIds {
  /**
   * Each value equals 2131296256 plus the name's zero-based position in this list. For example,
   * SHIFT is fifth, at position 4, so 2131296256 + 4 = 2131296260. Inserting, removing or
   * reordering a name while keeping this rule moves every later value by one. Because the fields
   * are constant variables, they can serve as case labels in a switch.
   */
  public static final class ViewIds {
    /**
     * ALT starts the run at the lowest value. All six uppercase-only names fill 2131296256 through
     * 2131296261 because every uppercase code sorts below every lowercase one.
     */
    public static final int ALT = 2131296256;

    public static final int CTRL = 2131296257;

    public static final int FUNCTION = 2131296258;

    public static final int META = 2131296259;

    public static final int SHIFT = 2131296260;

    public static final int SYM = 2131296261;

    /**
     * The first lowercase name sits at position 6, so 2131296256 + 6 = 2131296262, which directly
     * follows SYM at 2131296261.
     */
    public static final int abbreviationsEtimology = 2131296262;

    public static final int abbreviationsWordClass = 2131296263;

    public static final int abonationEtimology = 2131296264;

    public static final int achega = 2131296265;

    /**
     * action0, actionBarContainer and action_bar differ at their seventh character. The codes for
     * '0' (48), 'B' (66) and '_' (95) put them at 2131296266, 2131296267 and 2131296268 in that
     * order.
     */
    public static final int action0 = 2131296266;

    /**
     * actionBarContainer (2131296267) and action_bar_container (2131296270) differ only in case
     * and underscores but hold different values. Picking one for the other still compiles and
     * silently yields the other number.
     */
    public static final int actionBarContainer = 2131296267;

    /**
     * action_bar sorts before action_bar_activity_content because a name that is a prefix of a
     * longer one always comes first here. That puts it at 2131296268 and the longer name at
     * 2131296269.
     */
    public static final int action_bar = 2131296268;

    public static final int action_bar_activity_content = 2131296269;

    public static final int action_bar_container = 2131296270;

    public static final int action_bar_root = 2131296271;

    public static final int action_bar_spinner = 2131296272;

    public static final int action_bar_subtitle = 2131296273;

    public static final int action_bar_title = 2131296274;

    public static final int action_container = 2131296275;

    public static final int action_context_bar = 2131296276;

    /**
     * action_delete and action_delete_all follow the same prefix rule: 2131296277, then
     * 2131296278.
     */
    public static final int action_delete = 2131296277;

    public static final int action_delete_all = 2131296278;

    public static final int action_divider = 2131296279;

    public static final int action_image = 2131296280;

    public static final int action_menu_divider = 2131296281;

    public static final int action_menu_presenter = 2131296282;

    public static final int action_mode_bar = 2131296283;

    public static final int action_mode_bar_stub = 2131296284;

    public static final int action_mode_close_button = 2131296285;

    public static final int action_save = 2131296286;

    public static final int action_search = 2131296287;

    public static final int action_send = 2131296288;

    public static final int action_share = 2131296289;

    public static final int action_text = 2131296290;

    /**
     * actions comes after every action_ name because '_' (95) is below 's' (115). That places it
     * at 2131296291, right after action_text at 2131296290.
     */
    public static final int actions = 2131296291;

    public static final int activity_chooser_view_content = 2131296292;

    public static final int add = 2131296293;

    public static final int adjust_height = 2131296294;

    public static final int adjust_width = 2131296295;

    public static final int alertTitle = 2131296296;

    public static final int all = 2131296297;

    public static final int always = 2131296298;

    public static final int appBar = 2131296299;

    public static final int applyButton = 2131296300;

    public static final int arrowImageView = 2131296301;

    public static final int async = 2131296302;

    public static final int aurelioLogo = 2131296303;

    public static final int auto = 2131296304;

    public static final int automatic = 2131296305;

    /**
     * A value maps back to a position by subtracting 2131296256. barrier at 2131296306 is position
     * 50, so it is the fifty-first name in the list.
     */
    public static final int barrier = 2131296306;

    public static final int baseline = 2131296307;

    public static final int beginning = 2131296308;

    public static final int bettermovementmethod_highlight_background_span = 2131296309;

    public static final int blocking = 2131296310;

    public static final int bottom = 2131296311;

    public static final int bottomSheet = 2131296312;

    public static final int bottomSheetBackground = 2131296313;

    public static final int bottomSheetSpace = 2131296314;

    /**
     * The btn names form one unbroken block of 23 values, from btnAbbreviations at 2131296315
     * through btnUpdate at 2131296337. bottomSheetSpace sits just before it because "bo" sorts
     * below "bt".
     */
    public static final int btnAbbreviations = 2131296315;

    public static final int btnActivation = 2131296316;

    public static final int btnActivationCard = 2131296317;

    public static final int btnChangeFeature = 2131296318;

    public static final int btnConjugationsParadigms = 2131296319;

    public static final int btnCountries = 2131296320;

    public static final int btnCredits = 2131296321;

    public static final int btnDismiss = 2131296322;

    public static final int btnDownload = 2131296323;

    public static final int btnEnterOrRegister = 2131296324;

    public static final int btnFavorite = 2131296325;

    public static final int btnGetItNow = 2131296326;

    public static final int btnGetItNowCard = 2131296327;

    public static final int btnGrammaticalResume = 2131296328;

    public static final int btnIndigenousGroups = 2131296329;

    public static final int btnMic = 2131296330;

    public static final int btnMiniEncyclopedia = 2131296331;

    public static final int btnMorphologicalElementsTable = 2131296332;

    public static final int btnMorphosyntacticTable = 2131296333;

    public static final int btnMustRead = 2131296334;

    public static final int btnShare = 2131296335;

    public static final int btnSubscribe = 2131296336;

    public static final int btnUpdate = 2131296337;

    /**
     * buttonNotNow follows every btn name because 'u' sorts above 't', giving 2131296338 right
     * after btnUpdate.
     */
    public static final int buttonNotNow = 2131296338;

    public static final int buttonPanel = 2131296339;

    public static final int buttonWatchTutorial = 2131296340;

    public static final int cancel_action = 2131296341;

    public static final int cardDataUsage = 2131296342;

    public static final int cardEntry = 2131296343;

    public static final int cardGuide = 2131296344;

    public static final int cardLogin = 2131296345;

    public static final int cardProfile = 2131296346;

    public static final int cardSearch = 2131296347;

    public static final int cardSecurity = 2131296348;

    public static final int cardTabView = 2131296349;

    public static final int cardView = 2131296350;

    public static final int center = 2131296351;

    public static final int center_horizontal = 2131296352;

    public static final int center_vertical = 2131296353;

    public static final int chains = 2131296354;

    /**
     * checkBox (2131296355) and the all-lowercase checkbox (2131296356) are two separate names.
     * 'B' sorts below 'b', so checkBox comes first and the two values are adjacent but never
     * equal.
     */
    public static final int checkBox = 2131296355;

    public static final int checkbox = 2131296356;

    public static final int chronometer = 2131296357;

    /**
     * The cl names with an uppercase third letter (clBirthDate through clOccupation, 2131296358 to
     * 2131296361) sort before clip_horizontal at 2131296362. Uppercase 'B', 'C' and 'O' all have
     * lower codes than lowercase 'i'.
     */
    public static final int clBirthDate = 2131296358;

    public static final int clChangeEmail = 2131296359;

    public static final int clChangePassword = 2131296360;

    public static final int clOccupation = 2131296361;

    public static final int clip_horizontal = 2131296362;

    public static final int clip_vertical = 2131296363;

    public static final int closeButton = 2131296364;

    public static final int closeImageButton = 2131296365;

    public static final int collapseActionView = 2131296366;

    public static final int collapsingToolbar = 2131296367;

    public static final int column = 2131296368;

    public static final int column_reverse = 2131296369;

    public static final int conjugationContainer = 2131296370;

    public static final int contactButton = 2131296371;

    /**
     * The bare container at 2131296372 precedes its eleven longer forms, containerBirthDate
     * through containerUserName, which take 2131296373 to 2131296383.
     */
    public static final int container = 2131296372;

    public static final int containerBirthDate = 2131296373;

    public static final int containerConfirmPassword = 2131296374;

    public static final int containerDailyWord = 2131296375;

    public static final int containerEmail = 2131296376;

    public static final int containerEntry = 2131296377;

    public static final int containerLicense = 2131296378;

    public static final int containerOccupation = 2131296379;

    public static final int containerPassword = 2131296380;

    public static final int containerRegister = 2131296381;

    public static final int containerTabs = 2131296382;

    public static final int containerUserName = 2131296383;

    /**
     * content, contentPanel and contentView occupy 2131296384, 2131296385 and 2131296386, the
     * shortest name first by the prefix rule.
     */
    public static final int content = 2131296384;

    public static final int contentPanel = 2131296385;

    public static final int contentView = 2131296386;

    /**
     * coordinator (2131296387) and coordinatorLayout (2131296388) are distinct adjacent values
     * despite the shared stem.
     */
    public static final int coordinator = 2131296387;

    public static final int coordinatorLayout = 2131296388;

    public static final int creditsButton = 2131296389;

    public static final int custom = 2131296390;

    public static final int customPanel = 2131296391;

    public static final int dailyWordCard = 2131296392;

    public static final int dailyWordContainer = 2131296393;

    public static final int dailyWordContentView = 2131296394;

    public static final int dailyWordTabsView = 2131296395;

    public static final int dark = 2131296396;

    public static final int decor_content_parent = 2131296397;

    public static final int defEtimology = 2131296398;

    public static final int defHighlighted = 2131296399;

    public static final int default_activity_button = 2131296400;

    public static final int definitionTextView = 2131296401;

    /**
     * derived1 and derived2 are consecutive (2131296402, 2131296403), so derivedN equals
     * 2131296401 + N for N of 1 or 2.
     */
    public static final int derived1 = 2131296402;

    public static final int derived2 = 2131296403;

    public static final int derivedEtimology = 2131296404;

    public static final int description = 2131296405;

    public static final int descriptionTextView = 2131296406;

    public static final int design_bottom_sheet = 2131296407;

    public static final int design_menu_item_action_area = 2131296408;

    public static final int design_menu_item_action_area_stub = 2131296409;

    public static final int design_menu_item_text = 2131296410;

    public static final int design_navigation_view = 2131296411;

    public static final int deviceName = 2131296412;

    public static final int dimensions = 2131296413;

    public static final int direct = 2131296414;

    public static final int disableHome = 2131296415;

    public static final int divider = 2131296416;

    public static final int doNothingButton = 2131296417;

    public static final int drawerButtonContainer = 2131296418;

    public static final int drawerContainer = 2131296419;

    public static final int drawerLayout = 2131296420;

    public static final int drawerLeft = 2131296421;

    public static final int drawerMenuButton = 2131296422;

    public static final int edit_query = 2131296423;

    public static final int emailCard = 2131296424;

    public static final int emptyTextView = 2131296425;

    public static final int emptyView = 2131296426;

    public static final int end = 2131296427;

    public static final int end_padder = 2131296428;

    public static final int enterAlways = 2131296429;

    public static final int enterAlwaysCollapsed = 2131296430;

    /**
     * The entry names sit between enterAlwaysCollapsed and errorView, entriesRecyclerView through
     * entryTextView at 2131296431 to 2131296436. "entri" sorts before "entry" because 'i' is below
     * 'y'.
     */
    public static final int entriesRecyclerView = 2131296431;

    public static final int entryContainer = 2131296432;

    public static final int entryEtimology = 2131296433;

    public static final int entryHeadContainer = 2131296434;

    public static final int entrySpace = 2131296435;

    public static final int entryTextView = 2131296436;

    public static final int errorView = 2131296437;

    /**
     * The et names with an uppercase third letter run from 2131296438 to 2131296446 and precede
     * etimology at 2131296447, since 'A' through 'U' sort below 'i'.
     */
    public static final int etActivationKey = 2131296438;

    public static final int etActivationKeyCard = 2131296439;

    public static final int etBirthDate = 2131296440;

    public static final int etConfirmNewEmail = 2131296441;

    public static final int etConfirmNewPass = 2131296442;

    public static final int etNewEmail = 2131296443;

    public static final int etNewPass = 2131296444;

    public static final int etOldPass = 2131296445;

    public static final int etUserName = 2131296446;

    /**
     * etimology (2131296447) precedes etimologyAchega (2131296448) by the prefix rule, even though
     * later names also begin with other letters.
     */
    public static final int etimology = 2131296447;

    public static final int etimologyAchega = 2131296448;

    public static final int exampleAchega = 2131296449;

    public static final int exampleEtimology = 2131296450;

    public static final int exitUntilCollapsed = 2131296451;

    public static final int expand_activities_button = 2131296452;

    public static final int expanded_menu = 2131296453;

    public static final int favoriteContainer = 2131296454;

    public static final int fill = 2131296455;

    public static final int fill_horizontal = 2131296456;

    public static final int fill_vertical = 2131296457;

    public static final int filled = 2131296458;

    public static final int filterContainer = 2131296459;

    public static final int filterImageButton = 2131296460;

    public static final int fixed = 2131296461;

    public static final int flex_end = 2131296462;

    public static final int flex_start = 2131296463;

    public static final int forever = 2131296464;

    public static final int fragmentContainer = 2131296465;

    public static final int ghost_view = 2131296466;

    public static final int glide_custom_view_target_tag = 2131296467;

    public static final int gone = 2131296468;

    public static final int gradientBackgroundImage = 2131296469;

    public static final int grammarCategoryTextView = 2131296470;

    public static final int group_divider = 2131296471;

    public static final int groups = 2131296472;

    public static final int guidePager = 2131296473;

    public static final int guideTabLayout = 2131296474;

    /**
     * guideline has no numbered twin 1. guideline2 is simply the next value, 2131296476 after
     * 2131296475.
     */
    public static final int guideline = 2131296475;

    public static final int guideline2 = 2131296476;

    public static final int hardware = 2131296477;

    /**
     * head, headEtimology and headerTextView take 2131296478, 2131296479 and 2131296480. The
     * uppercase 'E' sorts below the lowercase 'e', so the two longer names appear in that order.
     */
    public static final int head = 2131296478;

    public static final int headEtimology = 2131296479;

    public static final int headerTextView = 2131296480;

    /**
     * home, homeAsUp and homeUpButton run 2131296481 to 2131296483. 'A' sorts below 'U' after the
     * shared prefix.
     */
    public static final int home = 2131296481;

    public static final int homeAsUp = 2131296482;

    public static final int homeUpButton = 2131296483;

    public static final int horizontalDivider = 2131296484;

    public static final int howToUseButton = 2131296485;

    public static final int ibCloseDialog = 2131296486;

    public static final int ibFavorite = 2131296487;

    public static final int icon = 2131296488;

    public static final int icon_group = 2131296489;

    public static final int icon_only = 2131296490;

    public static final int ifRoom = 2131296491;

    /**
     * image, imageView, imageView2 and imageView3 are four consecutive values from 2131296492 to
     * 2131296495. imageView has no 1 suffix and sorts before imageView2 by the prefix rule.
     */
    public static final int image = 2131296492;

    public static final int imageView = 2131296493;

    public static final int imageView2 = 2131296494;

    public static final int imageView3 = 2131296495;

    public static final int indiceAchega = 2131296496;

    public static final int info = 2131296497;

    public static final int invisible = 2131296498;

    public static final int italic = 2131296499;

    public static final int item_touch_helper_previous_elevation = 2131296500;

    /**
     * The iv names fill 2131296501 to 2131296516 and follow item_touch_helper_previous_elevation
     * because "iv" sorts above "it".
     */
    public static final int ivActivation = 2131296501;

    public static final int ivActivationCard = 2131296502;

    public static final int ivBirthDate = 2131296503;

    public static final int ivConfirmNewEmail = 2131296504;

    public static final int ivConfirmNewPass = 2131296505;

    public static final int ivFavorite = 2131296506;

    public static final int ivLogoAurelio = 2131296507;

    public static final int ivNewEmail = 2131296508;

    public static final int ivNewPass = 2131296509;

    public static final int ivOccupation = 2131296510;

    public static final int ivOldPass = 2131296511;

    public static final int ivPassword = 2131296512;

    public static final int ivShare = 2131296513;

    public static final int ivThumbnail = 2131296514;

    public static final int ivUpdates = 2131296515;

    public static final int ivUser = 2131296516;

    public static final int label = 2131296517;

    public static final int labelConjugator = 2131296518;

    public static final int labelData = 2131296519;

    public static final int labeled = 2131296520;

    public static final int largeLabel = 2131296521;

    public static final int left = 2131296522;

    public static final int lemmaTextView = 2131296523;

    public static final int light = 2131296524;

    /**
     * line1, line2 and line3 are consecutive, so lineN equals 2131296524 + N. For example, line3
     * gives 2131296524 + 3 = 2131296527.
     */
    public static final int line1 = 2131296525;

    public static final int line2 = 2131296526;

    public static final int line3 = 2131296527;

    public static final int listMode = 2131296528;

    public static final int list_item = 2131296529;

    /**
     * llBenefit1 to llBenefit3 follow the same pattern: llBenefitN equals 2131296529 + N, so
     * llBenefit2 is 2131296531.
     */
    public static final int llBenefit1 = 2131296530;

    public static final int llBenefit2 = 2131296531;

    public static final int llBenefit3 = 2131296532;

    public static final int loading = 2131296533;

    public static final int locutionAchega = 2131296534;

    public static final int logo = 2131296535;

    public static final int logoBackgroundImage = 2131296536;

    public static final int logoContainer = 2131296537;

    public static final int lottie_layer_name = 2131296538;

    public static final int masked = 2131296539;

    public static final int media_actions = 2131296540;

    /**
     * The thirteen menu TextView names run unbroken from 2131296541 to 2131296553. Adding another
     * name between them would shift every later value, including message at 2131296554.
     */
    public static final int menuAboutDictTextView = 2131296541;

    public static final int menuAboutTextView = 2131296542;

    public static final int menuDailyWordTextView = 2131296543;

    public static final int menuDictionaryTextView = 2131296544;

    public static final int menuFavoritesTextView = 2131296545;

    public static final int menuGrammarNotionsTextView = 2131296546;

    public static final int menuGuideTextView = 2131296547;

    public static final int menuHistoryTextView = 2131296548;

    public static final int menuLogoutTextView = 2131296549;

    public static final int menuMainTextView = 2131296550;

    public static final int menuNewOrtTextView = 2131296551;

    public static final int menuSettingsTextView = 2131296552;

    public static final int menuVerbsTextView = 2131296553;

    public static final int message = 2131296554;

    public static final int mfwEtimology = 2131296555;

    public static final int micImageButton = 2131296556;

    public static final int middle = 2131296557;

    public static final int mini = 2131296558;

    /**
     * Both mtrl names come before multiply because "mt" sorts below "mu", which gives 2131296559,
     * 2131296560, then 2131296561.
     */
    public static final int mtrl_child_content_container = 2131296559;

    public static final int mtrl_internal_children_alpha_tag = 2131296560;

    public static final int multiply = 2131296561;

    public static final int navigation_header_container = 2131296562;

    public static final int ndEtimology = 2131296563;

    public static final int negativeButton = 2131296564;

    public static final int never = 2131296565;

    public static final int none = 2131296566;

    public static final int normal = 2131296567;

    public static final int notification_background = 2131296568;

    public static final int notification_main_column = 2131296569;

    public static final int notification_main_column_container = 2131296570;

    /**
     * nowrap follows the three notification names because 'w' sorts above 't' at the fourth
     * character, giving 2131296571.
     */
    public static final int nowrap = 2131296571;

    public static final int numberProgress = 2131296572;

    public static final int outline = 2131296573;

    public static final int packed = 2131296574;

    public static final int parallax = 2131296575;

    public static final int parent = 2131296576;

    public static final int parentPanel = 2131296577;

    public static final int parent_matrix = 2131296578;

    public static final int pdfView = 2131296579;

    public static final int percent = 2131296580;

    public static final int phoneCard = 2131296581;

    public static final int pin = 2131296582;

    public static final int placeholder = 2131296583;

    public static final int positiveButton = 2131296584;

    public static final int privacyButton = 2131296585;

    public static final int progress = 2131296586;

    public static final int progressBar = 2131296587;

    public static final int progress_circular = 2131296588;

    public static final int progress_horizontal = 2131296589;

    public static final int publicationEmptyView = 2131296590;

    public static final int radio = 2131296591;

    /**
     * recycler (2131296592) and recyclerView (2131296593) are separate adjacent entries, the
     * shorter one first.
     */
    public static final int recycler = 2131296592;

    public static final int recyclerView = 2131296593;

    public static final int regencyAchega = 2131296594;

    public static final int regencyEtimology = 2131296595;

    public static final int regencyHead = 2131296596;

    public static final int remissiveEtimology = 2131296597;

    public static final int restart = 2131296598;

    public static final int retryButton = 2131296599;

    public static final int reverse = 2131296600;

    public static final int revokeButton = 2131296601;

    public static final int right = 2131296602;

    public static final int right_icon = 2131296603;

    public static final int right_side = 2131296604;

    public static final int rootView = 2131296605;

    public static final int row = 2131296606;

    public static final int row_reverse = 2131296607;

    public static final int rubricWordClass = 2131296608;

    public static final int rvDialogList = 2131296609;

    public static final int rvPublications = 2131296610;

    public static final int save_image_matrix = 2131296611;

    public static final int save_non_transition_alpha = 2131296612;

    public static final int save_scale_type = 2131296613;

    public static final int screen = 2131296614;

    public static final int scroll = 2131296615;

    public static final int scrollIndicatorDown = 2131296616;

    public static final int scrollIndicatorUp = 2131296617;

    public static final int scrollView = 2131296618;

    public static final int scrollable = 2131296619;

    /**
     * searchBar (2131296620) and search_bar (2131296624) differ only in case and underscore. Three
     * other names sit between them, and mixing them up compiles without error.
     */
    public static final int searchBar = 2131296620;

    public static final int searchContainer = 2131296621;

    /**
     * searchEditText at 2131296622 and search_src_text at 2131296631 are likewise unrelated
     * numbers. Every camel-case search name sorts before every underscore one because 'B', 'C' and
     * 'E' are below '_'.
     */
    public static final int searchEditText = 2131296622;

    public static final int search_badge = 2131296623;

    public static final int search_bar = 2131296624;

    public static final int search_button = 2131296625;

    public static final int search_close_btn = 2131296626;

    public static final int search_edit_frame = 2131296627;

    public static final int search_go_btn = 2131296628;

    public static final int search_mag_icon = 2131296629;

    public static final int search_plate = 2131296630;

    public static final int search_src_text = 2131296631;

    public static final int search_voice_btn = 2131296632;

    public static final int select_dialog_listview = 2131296633;

    public static final int selected = 2131296634;

    public static final int shareContainer = 2131296635;

    public static final int shareContentView = 2131296636;

    public static final int shareDailyWordContainer = 2131296637;

    public static final int shareDailyWordDay = 2131296638;

    public static final int shareDailyWordMonth = 2131296639;

    public static final int shortcut = 2131296640;

    public static final int showCustom = 2131296641;

    public static final int showHome = 2131296642;

    public static final int showTitle = 2131296643;

    public static final int signDefinition = 2131296644;

    public static final int smallLabel = 2131296645;

    public static final int snackbar_action = 2131296646;

    public static final int snackbar_text = 2131296647;

    public static final int snap = 2131296648;

    public static final int snapMargins = 2131296649;

    public static final int software = 2131296650;

    public static final int spOccupation = 2131296651;

    public static final int space_around = 2131296652;

    public static final int space_between = 2131296653;

    public static final int space_evenly = 2131296654;

    public static final int spacer = 2131296655;

    public static final int split_action_bar = 2131296656;

    public static final int spread = 2131296657;

    public static final int spread_inside = 2131296658;

    public static final int src_atop = 2131296659;

    public static final int src_in = 2131296660;

    public static final int src_over = 2131296661;

    public static final int standard = 2131296662;

    public static final int start = 2131296663;

    public static final int status_bar_latest_event_content = 2131296664;

    public static final int stretch = 2131296665;

    public static final int submenuarrow = 2131296666;

    public static final int submit_area = 2131296667;

    public static final int subscriptionPrice = 2131296668;

    public static final int switchWifi = 2131296669;

    public static final int syllableEtimology = 2131296670;

    /**
     * tab0 through tab3 are consecutive, so tabN equals 2131296671 + N. tab2, for instance, is
     * 2131296673.
     */
    public static final int tab0 = 2131296671;

    public static final int tab1 = 2131296672;

    public static final int tab2 = 2131296673;

    public static final int tab3 = 2131296674;

    /**
     * tabLayout, tabMode and tabsContainer run 2131296675 to 2131296677. Uppercase 'L' and 'M'
     * sort below lowercase 's', and all three precede the tag names because 'b' is below 'g'.
     */
    public static final int tabLayout = 2131296675;

    public static final int tabMode = 2131296676;

    public static final int tabsContainer = 2131296677;

    public static final int tag_transition_group = 2131296678;

    public static final int tag_unhandled_key_event_manager = 2131296679;

    public static final int tag_unhandled_key_listeners = 2131296680;

    public static final int termsButton = 2131296681;

    /**
     * text has no numbered twin 1. text2 is the next value, 2131296683, followed by the camel-case
     * text names starting at textAlert.
     */
    public static final int text = 2131296682;

    public static final int text2 = 2131296683;

    public static final int textAlert = 2131296684;

    public static final int textDay = 2131296685;

    public static final int textMonth = 2131296686;

    public static final int textSpacerNoButtons = 2131296687;

    public static final int textSpacerNoTitle = 2131296688;

    public static final int textStart = 2131296689;

    /**
     * textView through textView7 span 2131296690 to 2131296696. For N from 2 to 7, textViewN
     * equals 2131296689 + N, and the bare textView takes the slot N = 1 would use.
     */
    public static final int textView = 2131296690;

    public static final int textView2 = 2131296691;

    public static final int textView3 = 2131296692;

    public static final int textView4 = 2131296693;

    public static final int textView5 = 2131296694;

    public static final int textView6 = 2131296695;

    public static final int textView7 = 2131296696;

    /**
     * text_input_password_toggle (2131296697) sorts before textinput_counter (2131296698) because
     * '_' (95) is below 'i' (105).
     */
    public static final int text_input_password_toggle = 2131296697;

    public static final int textinput_counter = 2131296698;

    public static final int textinput_error = 2131296699;

    public static final int textinput_helper_text = 2131296700;

    public static final int time = 2131296701;

    public static final int title = 2131296702;

    public static final int titleDividerNoCustom = 2131296703;

    public static final int title_template = 2131296704;

    public static final int toolbar = 2131296705;

    public static final int toolbarImage = 2131296706;

    public static final int toolbarImageOverlay = 2131296707;

    public static final int toolbarLogo = 2131296708;

    public static final int toolbarLogoPlaceholder = 2131296709;

    public static final int top = 2131296710;

    public static final int topDivider = 2131296711;

    public static final int topPanel = 2131296712;

    public static final int totalProgress = 2131296713;

    public static final int touch_outside = 2131296714;

    public static final int transition_current_scene = 2131296715;

    public static final int transition_layout_save = 2131296716;

    public static final int transition_position = 2131296717;

    public static final int transition_scene_layoutid_cache = 2131296718;

    public static final int transition_transform = 2131296719;

    /**
     * The tv names form the largest unbroken block, 75 values from tvAbonation at 2131296720
     * through tvWordClassAbonation at 2131296794. A value in that range minus 2131296720 gives its
     * offset inside the block.
     */
    public static final int tvAbonation = 2131296720;

    public static final int tvAbonationDef = 2131296721;

    public static final int tvAchegaWordClass = 2131296722;

    public static final int tvActualSpelling = 2131296723;

    public static final int tvActualSpellingValue = 2131296724;

    public static final int tvAgreement = 2131296725;

    public static final int tvBirthDate = 2131296726;

    public static final int tvBirthDateValue = 2131296727;

    public static final int tvCategory = 2131296728;

    public static final int tvConfirmNewEmail = 2131296729;

    public static final int tvConfirmNewPass = 2131296730;

    public static final int tvConfirmPassword = 2131296731;

    public static final int tvDataUsageLabel = 2131296732;

    /**
     * tvDefDefinition1 to 3, then tvDefNumDefinition1 and 2, then tvDefinition1 fill 2131296733 to
     * 2131296738. After "tvDef", 'D' (68) sorts below 'N' (78), which sorts below 'i' (105).
     */
    public static final int tvDefDefinition1 = 2131296733;

    public static final int tvDefDefinition2 = 2131296734;

    public static final int tvDefDefinition3 = 2131296735;

    public static final int tvDefNumDefinition1 = 2131296736;

    public static final int tvDefNumDefinition2 = 2131296737;

    public static final int tvDefinition1 = 2131296738;

    public static final int tvDialogLabel = 2131296739;

    public static final int tvEmail = 2131296740;

    public static final int tvEntryDef1 = 2131296741;

    public static final int tvEntryDef2 = 2131296742;

    public static final int tvEntryDef3 = 2131296743;

    public static final int tvEntryEtimology = 2131296744;

    /**
     * tvEntryHead (2131296745) precedes tvEntryHeadDef1, tvEntryHeadDef2 and tvEntryHeadEtimology
     * (2131296746 to 2131296748) by the prefix rule, and 'D' sorts below 'E'.
     */
    public static final int tvEntryHead = 2131296745;

    public static final int tvEntryHeadDef1 = 2131296746;

    public static final int tvEntryHeadDef2 = 2131296747;

    public static final int tvEntryHeadEtimology = 2131296748;

    public static final int tvEtimologyDefinition1 = 2131296749;

    public static final int tvEtimologyDefinition2 = 2131296750;

    public static final int tvEtimologyIndice = 2131296751;

    public static final int tvExampleDef = 2131296752;

    public static final int tvGuideInfo = 2131296753;

    public static final int tvGuideTitle = 2131296754;

    public static final int tvItemName = 2131296755;

    public static final int tvLicense = 2131296756;

    public static final int tvLicenseDesc = 2131296757;

    public static final int tvLicenseLabel = 2131296758;

    public static final int tvLocution = 2131296759;

    public static final int tvName = 2131296760;

    public static final int tvNewEmail = 2131296761;

    public static final int tvNewEmailValue = 2131296762;

    public static final int tvNewOrthographyLabel = 2131296763;

    public static final int tvNewPass = 2131296764;

    public static final int tvOccupation = 2131296765;

    public static final int tvOccupationValue = 2131296766;

    public static final int tvOldPass = 2131296767;

    public static final int tvOldSpelling = 2131296768;

    public static final int tvOldSpellingValue = 2131296769;

    public static final int tvOrthoepyDef1 = 2131296770;

    public static final int tvOrthoepyDef2 = 2131296771;

    public static final int tvOrthoepyDef3 = 2131296772;

    public static final int tvOrthoepyEtimology = 2131296773;

    public static final int tvParadigms = 2131296774;

    public static final int tvPassword = 2131296775;

    public static final int tvProfileLabel = 2131296776;

    public static final int tvPublicationDate = 2131296777;

    public static final int tvReadingTime = 2131296778;

    public static final int tvRegencyDef = 2131296779;

    public static final int tvRegencyDef2 = 2131296780;

    public static final int tvRemissiveDef1 = 2131296781;

    public static final int tvRubricDefinition = 2131296782;

    public static final int tvRule = 2131296783;

    public static final int tvSearchLimitLabel = 2131296784;

    public static final int tvSecurityLabel = 2131296785;

    public static final int tvSimbolsDefinition1 = 2131296786;

    public static final int tvSimbolsDefinition2 = 2131296787;

    public static final int tvSimbolsWordClass = 2131296788;

    public static final int tvTitle = 2131296789;

    public static final int tvUpdatesLabel = 2131296790;

    public static final int tvUserName = 2131296791;

    public static final int tvUserNameValue = 2131296792;

    public static final int tvWifiLabel = 2131296793;

    public static final int tvWordClassAbonation = 2131296794;

    public static final int uniform = 2131296795;

    public static final int unlabeled = 2131296796;

    public static final int up = 2131296797;

    public static final int useLogo = 2131296798;

    public static final int userInfo = 2131296799;

    /**
     * vBirthDate (2131296800) and vBirthday (2131296801) differ only in the case of one letter.
     * Uppercase 'D' sorts first, and both precede verticalDivider because 'B' is below 'e'.
     */
    public static final int vBirthDate = 2131296800;

    public static final int vBirthday = 2131296801;

    public static final int verticalDivider = 2131296802;

    public static final int videoViewTutorial = 2131296803;

    public static final int view_offset_helper = 2131296804;

    public static final int visible = 2131296805;

    /**
     * wcDef1 through wcDef4 are consecutive, so wcDefN equals 2131296805 + N. wcDef4, for
     * instance, is 2131296809.
     */
    public static final int wcDef1 = 2131296806;

    public static final int wcDef2 = 2131296807;

    public static final int wcDef3 = 2131296808;

    public static final int wcDef4 = 2131296809;

    public static final int wcEtimology = 2131296810;

    public static final int wcSigns = 2131296811;

    public static final int webView = 2131296812;

    public static final int welcomeContainer = 2131296813;

    public static final int wide = 2131296814;

    public static final int withText = 2131296815;

    /**
     * wrap, wrap_content and wrap_reverse close the list by the prefix and underscore rules.
     */
    public static final int wrap = 2131296816;

    public static final int wrap_content = 2131296817;

    /**
     * The final value, 2131296818, is 562 above the first. That confirms 563 names with no gaps or
     * repeats, so any new name must either extend this range or renumber the names after it.
     */
    public static final int wrap_reverse = 2131296818;
  }
}
