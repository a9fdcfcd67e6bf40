/*
 * Sets up the game's textures, sounds and interface texts for English (mode 0) or Russian (mode
 * 1). The constructor configures one shared set of texture parameters and builds two background
 * textures directly. loadAssets then queues every texture path on the AssetManager with those
 * parameters. init, called afterwards on the same instance, runs onShow, sets up audio, passes
 * each queued path back to the loader, keeps each result in a public field and fills the static
 * text fields for the current mode. The only state the steps share is mode, loader and
 * loaderParams.
 */
package com.nordelor.basketball;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

/**
 * Texture fields are per instance and stay null until init, or the constructor for the two
 * backgrounds, assigns them. The text fields are static, so every instance and every caller sees
 * the strings set by the most recent loadEnglishStrings or loadRussianStrings call.
 */
public class AssetScreen {

    // common fields
    public Texture bigBackgroundTexture;
    /**
     * These two textures are built with new Texture rather than through the loader, so they exist
     * as soon as the constructor returns, before any queued texture has been handed back by init.
     */
    public Texture loadingBackgroundTexture;

    // common texts
    public static String ballPlus = "";
    /**
     * Each of the 28 static texts gets its value from one private En/Ru constant pair below.
     * loadRussianStrings assigns exactly the same 28 fields as loadEnglishStrings, so switching to
     * Russian leaves no field on its English value.
     */
    public static String bestLabel = "";
    public static String plusPoints = "";
    public static String scoreLabel = "";
    public static String noInternetMessage = "";
    public static String distanceHint = "";
    public static String spotsHint = "";
    public static String movementHint = "";
    public static String nextShotHint = "";
    public static String streakHint = "";
    public static String controlModeHint = "";
    public static String swishHint = "";
    public static String invalidEmailMessage = "";
    public static String invalidUsernameMessage = "";
    public static String usernameTakenMessage = "";
    public static String usernameTooShortMessage = "";
    public static String loadingText = "";
    public static String profileLoadErrorMessage = "";
    public static String profileUpdatedMessage = "";
    public static String emailRegisteredMessage = "";
    public static String usernameLabel = "";
    public static String rankLabel = "";
    public static String rateGameHint = "";
    public static String nameKey = "";
    public static String scoresKey = "";
    public static String resumePrompt = "";
    public static String controlLabel = "";
    public static String pleaseWaitText = "";

    // language dependent assets
    // menu
    public Texture mainPlayButtonNormal;
    /**
     * These language-dependent texture fields, down to rateNoPressed, are assigned only in
     * loadEnglishStrings, which init calls in every mode. Their 18 paths are the ones
     * queueMenuTextures queues.
     */
    public Texture mainPlayButtonPressed;
    // common settings
    public Texture backButtonNormal;
    public Texture backButtonPressed;
    public Texture plusBallIcon;
    public Texture plusPointsIcon;
    public Texture pauseTitle;
    public Texture resultTitle;
    public Texture pauseMenuButtonNormal;
    public Texture pauseMenuButtonPressed;
    public Texture restartButtonNormal;
    public Texture restartButtonPressed;
    public Texture resumeButtonNormal;
    public Texture resumeButtonPressed;
    // rate this game
    public Texture rateYesNormal;
    public Texture rateYesPressed;
    public Texture rateNoNormal;
    public Texture rateNoPressed;

    /**
     * The Ru constants are read only when init runs with mode 1, and only after the En values have
     * already been assigned.
     */
    private final String ballPlusLabelEn = "ball +";
    private final String ballPlusLabelRu = "мяч +";

    private final String bestLabelEn = "best:";
    private final String bestLabelRu = "рекорд:";

    private final String plusPointsEn = "+points";
    private final String plusPointsRu = "+точки";

    private final String scoreLabelEn = "score:";
    private final String scoreLabelRu = "очки:";

    private final String noInternetEn = "You have no Internet connection";
    private final String noInternetRu = "У Вас нет подключения к интернету";

    private final String distanceHintEn = "For distance shooting you receive more points.";
    private final String distanceHintRu = "За дальние броски больше очков.";
    private final String spotsHintEn = "The less spots there are, the more points you get for each shot.";
    private final String spotsHintRu = "Чем меньше точек осталось, тем больше очков за попадание.";
    private final String movementHintEn = "You can start the movement by touching the screen at any spot.";
    private final String movementHintRu = "Начинать движение пальцем можно с любого места на экране.";

    private final String nextShotHintEn = "The next after the successful shot brings you more points.";
    private final String nextShotHintRu = "Следующий после попадания мяч принесет больше очков, чем предыдущий.";
    private final String streakHintEn = "For 5 successful shots in a row you receive all spots for 3 shots.";
    private final String streakHintRu = "За 5 попаданий подряд - все точки на 3 броска.";
    private final String controlModeHintEn = "You can change control mode in the Settings Menu.";
    private final String controlModeHintRu = "Вы можете изменить управление в меню настроек.";
    private final String swishHintEn = "For a swish you get an additional ball. For 3 swishes you get a big basket for 3 shots.";
    private final String swishHintRu = "За чистое попадание в кольцо дополнительный мяч. За 3 чистых попаданий подряд - большая корзина на 3 броска.";

    private final String invalidEmailEn = "This is not a valid email address!";
    private final String invalidEmailRu = "Неправильный адрес электронной почты!";
    private final String invalidUsernameEn = "This username is invalid!";
    private final String invalidUsernameRu = "Это имя пользователя недействительно!";
    private final String usernameTakenEn = "This username is already taken!";
    private final String usernameTakenRu = "Такое имя пользователя уже занято!";
    private final String usernameTooShortEn = "This username is too short!";
    private final String usernameTooShortRu = "Имя пользователя слишком короткое!";
    private final String loadingEn = "Loading...";
    private final String loadingRu = "Загрузка...";
    private final String profileLoadErrorEn = "Your profile could not be loaded right now, sorry!";
    private final String profileLoadErrorRu = "Извините, Ваш профиль сейчас не может быть загружен!";
    private final String emailRegisteredEn = "This email address is already registered with Scoreloop. To link this device to your account please check your inbox!";
    private final String emailRegisteredRu = "Этот email уже зарегистрирован в Scoreloop. Чтобы связать это устройство с Вашим аккаунтом, пожалуйста проверьте электронную почту!";
    private final String profileUpdatedEn = "Your profile was updated successfully!";
    private final String profileUpdatedRu = "Ваш профиль успешно обновлен!";
    private final String usernameLabelEn = "Username";
    private final String usernameLabelRu = "Имя пользователя";
    private final String rankLabelEn = "You rank: ";
    private final String rankLabelRu = "Ваш рейтинг: ";
    private final String rateGameHintEn = "If you liked this game, please rate it.";
    private final String rateGameHintRu = "Если Вам понравилась игра, пожалуйста проголосуйте за нее.";
    private final String nameKeyEn = "name";
    private final String nameKeyRu = "имя";
    private final String scoresKeyEn = "scores";
    private final String scoresKeyRu = "очки";
    private final String resumePromptEn = "You have a saved game. Resume game?";
    private final String resumePromptRu = "У Вас есть незаконченная игра. Продолжить?";
    private final String controlLabelEn = "control:";
    private final String controlLabelRu = "управление:";
    private final String pleaseWaitEn = "Please wait";
    private final String pleaseWaitRu = "Пожалуйста ждите";

    // also common fields here
    public Texture achievementsButtonNormal;
    /**
     * From here down, every texture field is assigned in loadCommonAssets from a path that
     * queueGameTextures queues. Adding a field here means adding its path in both methods.
     */
    public Texture achievementsButtonPressed;

    public Texture menuBallClickAnim;
    public Texture ball;
    public Texture menuBall;

    public Texture stage1Background;
    public Texture stage2Background;
    public Texture stage3Background;
    public Texture stage1TopBackground;

    public Texture mainBackground;
    public Texture settingsBackground;

    public Texture controlOneNormal;
    public Texture controlOnePressed;
    public Texture controlTwoNormal;
    public Texture controlTwoPressed;
    public Texture exitButtonNormal;
    public Texture exitButtonPressed;
    public Texture pauseLabelBackground;
    public Texture crimpBackground;
    public Texture crimpShadow;

    public Texture moreGamesButtonNormal;
    public Texture moreGamesButtonPressed;

    public Texture flyMusicIcon;
    public Texture musicOffNormal;
    public Texture musicOffPressed;
    public Texture musicOnNormal;
    public Texture musicOnPressed;
    public Texture net;

    public Texture pauseButtonNormal;
    public Texture pauseButtonPressed;
    public Texture pauseBackground;
    public Texture rateBackground;

    public Texture pointIcon;
    public Texture ringAnimFrame0;
    public Texture ringAnimFrame1;

    public Texture settingsButtonNormal;
    public Texture settingsButtonPressed;
    public Texture ballShadow;
    public Texture soundOffNormal;
    public Texture soundOffPressed;
    public Texture soundOnNormal;
    public Texture soundOnPressed;
    public Texture tickIcon;
    public Texture vibroOffNormal;
    public Texture vibroOffPressed;
    public Texture vibroOnNormal;
    public Texture vibroOnPressed;

    // 0 - English, 1 - Russian
    private int mode = 0;

    /**
     * This single parameter object is passed with every queued texture, so all queued textures
     * share linear min and mag filtering with mipmap generation off. getLoaderParams returns this
     * same object rather than a copy, so a caller's changes affect only textures queued after the
     * change.
     */
    private TextureLoader.TextureParameter loaderParams = new TextureLoader.TextureParameter();
    /**
     * Created once in the constructor and never replaced. The queue methods and init both go
     * through this instance, so init must run on the same AssetManager object that loadAssets
     * filled.
     */
    private AssetManager loader;

    /**
     * Sets the loader parameters before anything can be queued with them. This keeps textures
     * queued later by loadAssets from using default filtering.
     */
    public AssetScreen() {
        loaderParams.minFilter = Texture.TextureFilter.Linear;
        loaderParams.magFilter = Texture.TextureFilter.Linear;
        loaderParams.genMipMaps = false;
        // The no-argument AssetManager constructor resolves paths as internal files. That is the
        // same root Gdx.files.internal uses for the two textures built below.
        loader = new AssetManager();

        // here are common assets
        bigBackgroundTexture = new Texture(com.badlogic.gdx.Gdx.files.internal("res/mainbg/bigbg.jpg"));
        bigBackgroundTexture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        loadingBackgroundTexture = new Texture(com.badlogic.gdx.Gdx.files.internal("res/menu/loadingsmallbg.png"));
        loadingBackgroundTexture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Empty here. init calls it before any asset work, so code placed here runs ahead of
     * loadCommonAssets and the string setup.
     */
    public void onShow() {
    }

    /**
     * Stores the value without a range check. Set it before loadAssets and init: loadAssets uses
     * it only to decide whether onResize runs, and init uses it to pick the texts. Any value other
     * than 1 behaves like 0 in both methods.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the live AssetManager, the same object the queue methods fill and init later reads
     * from, not a copy.
     */
    public AssetManager getLoader() {
        return loader;
    }

    /**
     * Returns the shared parameter object itself; see loaderParams for what changing it affects.
     */
    public TextureLoader.TextureParameter getLoaderParams() {
        return loaderParams;
    }

    /**
     * Call this before init. init reads each texture path from loader, and the
     * language-independent list is always queued here first, then the language-dependent list.
     */
    public void loadAssets() {
        // prepare is empty here, so the first step with an effect is queueing the 47
        // language-independent paths.
        prepare();
        // queue the language independent textures, then the ones for the current language
        queueGameTextures();
        // With mode 1, onResize runs after the common list. Every mode queues the
        // queueMenuTextures paths.
        switch (mode) {
            case 1: {
                // Example: after setMode(1), the calls run as prepare, queueGameTextures,
                // onResize, queueMenuTextures. The queued set is the same as for mode 0; only the
                // onResize call differs.
                onResize();
                queueMenuTextures();
                break;
            }
            case 0: {
                // queue language dependent textures
                queueMenuTextures();
                break;
            }
            // Example: setMode(2) lands here and queues exactly what mode 0 queues.
            default: {
                queueMenuTextures();
                break;
            }
        }
    }

    /**
     * Empty here. loadAssets calls it before any texture is queued, so anything added here can
     * still change loaderParams in time for every queued path.
     */
    public void prepare() {
    }

    /**
     * Relies on loadAssets having run on this instance: every path passed to the loader here
     * appears in queueGameTextures or queueMenuTextures. Example with mode 1: onShow,
     * loadCommonAssets, loadEnglishStrings, loadRussianStrings, so scoreLabel ends as the Russian
     * text.
     */
    public void init() {
        onShow();

        // first - initialize common assets
        loadCommonAssets();

        // then the texts for the current language
        switch (mode) {
            case 0: {
                loadEnglishStrings();
                break;
            }
            case 1: {
                // The language-dependent textures are read with the English texts, which the
                // Russian ones then replace.
                loadEnglishStrings();
                loadRussianStrings();
                break;
            }
            // Any mode other than 0 or 1 falls back to the English texts. Like every branch, it
            // also assigns the language-dependent textures through loadEnglishStrings.
            default: {
                loadEnglishStrings();
                break;
            }
        }
    }

    /**
     * Sets up audio first. It then assigns the 47 language-independent texture fields, one for
     * each path queued by queueGameTextures.
     */
    public void loadCommonAssets() {
        // sounds
        Audio.createSounds(6);
        Audio.createMusics(17);
        Audio.loadSound(com.badlogic.gdx.Gdx.files.internal("sounds/track_game_1.ogg"), Audio.SOUND_IDS[0]);
        Audio.loadSound(com.badlogic.gdx.Gdx.files.internal("sounds/track_game_1.ogg"), Audio.SOUND_IDS[1]);
        Audio.loadSound(com.badlogic.gdx.Gdx.files.internal("sounds/track_game_1.ogg"), Audio.SOUND_IDS[2]);
        Audio.loadSound(com.badlogic.gdx.Gdx.files.internal("sounds/track_game_1.ogg"), Audio.SOUND_IDS[3]);
        Audio.loadSound(com.badlogic.gdx.Gdx.files.internal("sounds/track_game_1.ogg"), Audio.SOUND_IDS[4]);
        Audio.loadSound(com.badlogic.gdx.Gdx.files.internal("sounds/track_game_1.ogg"), 0);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/crumpled.ogg"), 0);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/ring.ogg"), 1);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/backboard.ogg"), 2);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/ground.ogg"), 3);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/shot.ogg"), 4);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/vau_1.ogg"), 5);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/vau_2.ogg"), 6);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/net.ogg"), 7);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/net_shot.ogg"), 8);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/record_complete.ogg"), 12);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/bonus_1.ogg"), 9);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/bonus_2.ogg"), 10);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/bonus_3.ogg"), 11);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/level_complete.ogg"), 13);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/whistle.ogg"), 14);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/aplauze.ogg"), 15);
        Audio.loadMusic(com.badlogic.gdx.Gdx.files.internal("sounds/draw.ogg"), 16);

        // here are language independent assets
        mainBackground = loader.a("res/menu/mainbg.jpg", Texture.class);
        settingsButtonNormal = loader.a("res/menu/settings_0.png", Texture.class);
        settingsButtonPressed = loader.a("res/menu/settings_1.png", Texture.class);
        moreGamesButtonNormal = loader.a("res/menu/more_games_0.png", Texture.class);
        moreGamesButtonPressed = loader.a("res/menu/more_games_1.png", Texture.class);
        exitButtonNormal = loader.a("res/menu/exit_0.png", Texture.class);
        exitButtonPressed = loader.a("res/menu/exit_1.png", Texture.class);
        menuBall = loader.a("res/menu/ball_menu.png", Texture.class);
        menuBallClickAnim = loader.a("res/menu/menuballclickanim.png", Texture.class);
        achievementsButtonNormal = loader.a("res/menu/achievements_0.png", Texture.class);
        achievementsButtonPressed = loader.a("res/menu/achievements_1.png", Texture.class);

        // settings menu assets
        settingsBackground = loader.a("res/settings/bg.jpg", Texture.class);
        vibroOnNormal = loader.a("res/settings/vibro_on_0.png", Texture.class);
        vibroOnPressed = loader.a("res/settings/vibro_on_1.png", Texture.class);
        vibroOffNormal = loader.a("res/settings/vibro_off_0.png", Texture.class);
        vibroOffPressed = loader.a("res/settings/vibro_off_1.png", Texture.class);
        soundOnNormal = loader.a("res/settings/sound_on_0.png", Texture.class);
        soundOnPressed = loader.a("res/settings/sound_on_1.png", Texture.class);
        soundOffNormal = loader.a("res/settings/sound_off_0.png", Texture.class);
        soundOffPressed = loader.a("res/settings/sound_off_1.png", Texture.class);
        musicOnNormal = loader.a("res/settings/music_on_0.png", Texture.class);
        musicOnPressed = loader.a("res/settings/music_on_1.png", Texture.class);
        musicOffNormal = loader.a("res/settings/music_off_0.png", Texture.class);
        musicOffPressed = loader.a("res/settings/music_off_1.png", Texture.class);
        controlOneNormal = loader.a("res/settings/control_one_0.png", Texture.class);
        controlOnePressed = loader.a("res/settings/control_one_1.png", Texture.class);
        controlTwoNormal = loader.a("res/settings/control_two_0.png", Texture.class);
        controlTwoPressed = loader.a("res/settings/control_two_1.png", Texture.class);
        tickIcon = loader.a("res/settings/tick.png", Texture.class);

        // gamescreen
        stage1Background = loader.a("res/playgame/stage1/bg.jpg", Texture.class);
        stage2Background = loader.a("res/playgame/stage2/bg.jpg", Texture.class);
        stage3Background = loader.a("res/playgame/stage3/bg.jpg", Texture.class);
        stage1TopBackground = loader.a("res/playgame/stage1/bgtop.png", Texture.class);
        net = loader.a("res/playgame/stage1/net.png", Texture.class);
        ringAnimFrame0 = loader.a("res/playgame/stage1/ringAnim0.png", Texture.class);
        ringAnimFrame1 = loader.a("res/playgame/stage1/ringAnim1.png", Texture.class);
        flyMusicIcon = loader.a("res/playgame/stage1/flymusic.png", Texture.class);
        ball = loader.a("res/playgame/ball.png", Texture.class);
        ballShadow = loader.a("res/playgame/shadow.png", Texture.class);
        pointIcon = loader.a("res/playgame/point.png", Texture.class);

        // pause menu assets
        pauseButtonNormal = loader.a("res/playgame/pause_0.png", Texture.class);
        pauseButtonPressed = loader.a("res/playgame/pause_1.png", Texture.class);
        pauseLabelBackground = loader.a("res/playgame/pause/labelFon.png", Texture.class);
        pauseBackground = loader.a("res/playgame/pause/pausebg.png", Texture.class);
        rateBackground = loader.a("res/playgame/rate/ratebg.png", Texture.class);

        // common background assets
        crimpBackground = loader.a("res/mainbg/crimpbg.png", Texture.class);
        crimpShadow = loader.a("res/mainbg/crimpshadow.png", Texture.class);
    }

    /**
     * Assigns all 28 static texts and also the 18 language-dependent texture fields. Because
     * loadRussianStrings assigns texts only, this is the one place those texture fields are set,
     * which is why init runs it in every mode.
     */
    public void loadEnglishStrings() {
        scoreLabel = scoreLabelEn;
        bestLabel = bestLabelEn;
        ballPlus = ballPlusLabelEn;
        plusPoints = plusPointsEn;
        controlLabel = controlLabelEn;
        rateGameHint = rateGameHintEn;
        rankLabel = rankLabelEn;
        resumePrompt = resumePromptEn;
        nameKey = nameKeyEn;
        scoresKey = scoresKeyEn;
        noInternetMessage = noInternetEn;
        pleaseWaitText = pleaseWaitEn;

        loadingText = loadingEn;
        profileUpdatedMessage = profileUpdatedEn;
        emailRegisteredMessage = emailRegisteredEn;
        profileLoadErrorMessage = profileLoadErrorEn;

        invalidEmailMessage = invalidEmailEn;
        usernameTakenMessage = usernameTakenEn;
        usernameTooShortMessage = usernameTooShortEn;
        invalidUsernameMessage = invalidUsernameEn;
        usernameLabel = usernameLabelEn;

        controlModeHint = controlModeHintEn;
        swishHint = swishHintEn;
        streakHint = streakHintEn;
        distanceHint = distanceHintEn;
        nextShotHint = nextShotHintEn;
        spotsHint = spotsHintEn;
        movementHint = movementHintEn;

        // menu assets
        mainPlayButtonNormal = loader.a("res/menu/main_play_0.png", Texture.class);
        mainPlayButtonPressed = loader.a("res/menu/main_play_1.png", Texture.class);

        // common settings menu assets
        backButtonNormal = loader.a("res/settings/back_0.png", Texture.class);
        backButtonPressed = loader.a("res/settings/back_1.png", Texture.class);

        // bonus assets
        plusBallIcon = loader.a("res/playgame/plus_ball.png", Texture.class);
        plusPointsIcon = loader.a("res/playgame/plus_points.png", Texture.class);

        // pause menu assets
        pauseTitle = loader.a("res/playgame/pause/pausetitle.png", Texture.class);
        resultTitle = loader.a("res/playgame/pause/resulttitle.png", Texture.class);
        pauseMenuButtonNormal = loader.a("res/playgame/pause/menu_0.png", Texture.class);
        pauseMenuButtonPressed = loader.a("res/playgame/pause/menu_1.png", Texture.class);
        restartButtonNormal = loader.a("res/playgame/pause/restart_0.png", Texture.class);
        restartButtonPressed = loader.a("res/playgame/pause/restart_1.png", Texture.class);
        resumeButtonNormal = loader.a("res/playgame/pause/resume_0.png", Texture.class);
        resumeButtonPressed = loader.a("res/playgame/pause/resume_1.png", Texture.class);

        // rate prompt assets
        rateYesNormal = loader.a("res/playgame/rate/yes_0.png", Texture.class);
        rateYesPressed = loader.a("res/playgame/rate/yes_1.png", Texture.class);
        rateNoNormal = loader.a("res/playgame/rate/no_0.png", Texture.class);
        rateNoPressed = loader.a("res/playgame/rate/no_1.png", Texture.class);
    }

    /**
     * Overwrites the same 28 static texts with the Russian constants and assigns none of the
     * texture fields. It is meant to run after loadEnglishStrings, as init does for mode 1.
     */
    public void loadRussianStrings() {
        scoreLabel = scoreLabelRu;
        bestLabel = bestLabelRu;
        ballPlus = ballPlusLabelRu;
        plusPoints = plusPointsRu;
        controlLabel = controlLabelRu;
        rateGameHint = rateGameHintRu;
        rankLabel = rankLabelRu;
        resumePrompt = resumePromptRu;
        nameKey = nameKeyRu;
        scoresKey = scoresKeyRu;
        noInternetMessage = noInternetRu;
        pleaseWaitText = pleaseWaitRu;

        loadingText = loadingRu;
        profileUpdatedMessage = profileUpdatedRu;
        emailRegisteredMessage = emailRegisteredRu;
        profileLoadErrorMessage = profileLoadErrorRu;

        invalidEmailMessage = invalidEmailRu;
        usernameTakenMessage = usernameTakenRu;
        usernameTooShortMessage = usernameTooShortRu;
        invalidUsernameMessage = invalidUsernameRu;
        usernameLabel = usernameLabelRu;

        controlModeHint = controlModeHintRu;
        swishHint = swishHintRu;
        streakHint = streakHintRu;
        distanceHint = distanceHintRu;
        nextShotHint = nextShotHintRu;
        spotsHint = spotsHintRu;
        movementHint = movementHintRu;
    }

    /**
     * Queues the 47 language-independent paths, each with the shared loaderParams. init never
     * depends on the order of these calls, because loadCommonAssets names every path again; the
     * two lists only need to hold the same paths.
     */
    public void queueGameTextures() {
        loader.a("res/menu/mainbg.jpg", Texture.class, loaderParams);
        loader.a("res/menu/settings_0.png", Texture.class, loaderParams);
        loader.a("res/menu/settings_1.png", Texture.class, loaderParams);
        loader.a("res/menu/more_games_0.png", Texture.class, loaderParams);
        loader.a("res/menu/more_games_1.png", Texture.class, loaderParams);
        loader.a("res/menu/exit_0.png", Texture.class, loaderParams);
        loader.a("res/menu/exit_1.png", Texture.class, loaderParams);
        loader.a("res/menu/ball_menu.png", Texture.class, loaderParams);
        loader.a("res/menu/menuballclickanim.png", Texture.class, loaderParams);
        loader.a("res/menu/achievements_0.png", Texture.class, loaderParams);
        loader.a("res/menu/achievements_1.png", Texture.class, loaderParams);

        loader.a("res/settings/bg.jpg", Texture.class, loaderParams);
        loader.a("res/settings/vibro_on_0.png", Texture.class, loaderParams);
        loader.a("res/settings/vibro_on_1.png", Texture.class, loaderParams);
        loader.a("res/settings/vibro_off_0.png", Texture.class, loaderParams);
        loader.a("res/settings/vibro_off_1.png", Texture.class, loaderParams);
        loader.a("res/settings/sound_on_0.png", Texture.class, loaderParams);
        loader.a("res/settings/sound_on_1.png", Texture.class, loaderParams);
        loader.a("res/settings/sound_off_0.png", Texture.class, loaderParams);
        loader.a("res/settings/sound_off_1.png", Texture.class, loaderParams);
        loader.a("res/settings/music_on_0.png", Texture.class, loaderParams);
        loader.a("res/settings/music_on_1.png", Texture.class, loaderParams);
        loader.a("res/settings/music_off_0.png", Texture.class, loaderParams);
        loader.a("res/settings/music_off_1.png", Texture.class, loaderParams);
        loader.a("res/settings/control_one_0.png", Texture.class, loaderParams);
        loader.a("res/settings/control_one_1.png", Texture.class, loaderParams);
        loader.a("res/settings/control_two_0.png", Texture.class, loaderParams);
        loader.a("res/settings/control_two_1.png", Texture.class, loaderParams);
        loader.a("res/settings/tick.png", Texture.class, loaderParams);

        loader.a("res/playgame/stage1/net.png", Texture.class, loaderParams);
        loader.a("res/playgame/stage1/ringAnim0.png", Texture.class, loaderParams);
        loader.a("res/playgame/stage1/ringAnim1.png", Texture.class, loaderParams);
        loader.a("res/playgame/stage1/flymusic.png", Texture.class, loaderParams);
        loader.a("res/playgame/stage1/bg.jpg", Texture.class, loaderParams);
        loader.a("res/playgame/stage2/bg.jpg", Texture.class, loaderParams);
        loader.a("res/playgame/stage3/bg.jpg", Texture.class, loaderParams);
        loader.a("res/playgame/stage1/bgtop.png", Texture.class, loaderParams);

        loader.a("res/playgame/ball.png", Texture.class, loaderParams);
        loader.a("res/playgame/shadow.png", Texture.class, loaderParams);
        loader.a("res/playgame/point.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause_0.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause_1.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/labelFon.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/pausebg.png", Texture.class, loaderParams);

        loader.a("res/playgame/rate/ratebg.png", Texture.class, loaderParams);

        loader.a("res/mainbg/crimpbg.png", Texture.class, loaderParams);
        loader.a("res/mainbg/crimpshadow.png", Texture.class, loaderParams);
    }

    /**
     * Queues the 18 language-dependent paths that loadEnglishStrings reads. Besides the menu play
     * button, they cover the back buttons, bonus icons, pause and result titles, pause-menu
     * buttons and rate buttons. loadAssets calls it once in every mode.
     */
    public void queueMenuTextures() {
        loader.a("res/menu/main_play_0.png", Texture.class, loaderParams);
        loader.a("res/menu/main_play_1.png", Texture.class, loaderParams);
        loader.a("res/settings/back_0.png", Texture.class, loaderParams);
        loader.a("res/settings/back_1.png", Texture.class, loaderParams);
        loader.a("res/playgame/plus_ball.png", Texture.class, loaderParams);
        loader.a("res/playgame/plus_points.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/pausetitle.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/resulttitle.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/menu_0.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/menu_1.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/restart_0.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/restart_1.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/resume_0.png", Texture.class, loaderParams);
        loader.a("res/playgame/pause/resume_1.png", Texture.class, loaderParams);

        loader.a("res/playgame/rate/yes_0.png", Texture.class, loaderParams);
        loader.a("res/playgame/rate/yes_1.png", Texture.class, loaderParams);
        loader.a("res/playgame/rate/no_0.png", Texture.class, loaderParams);
        loader.a("res/playgame/rate/no_1.png", Texture.class, loaderParams);
    }

    /**
     * Does nothing here. loadAssets calls it before queueMenuTextures when mode is 1.
     */
    public void onResize() {
    }
}
