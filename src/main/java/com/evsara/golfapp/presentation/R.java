package com.evsara.golfapp.presentation;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }
        public static final int colorAccent = 2131099699;
        public static final int launcherBg = 2131099759;
        public static final int splashBg = 2131100400;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int camera = 2131230864;
        public static final int facility = 2131230905;
        public static final int ic_camera = 2131230926;
        public static final int ic_card = 2131230927;
        public static final int ic_change_password = 2131230928;
        public static final int ic_checked = 2131230929;
        public static final int ic_contact = 2131230933;
        public static final int ic_delete = 2131230934;
        public static final int ic_dots = 2131230938;
        public static final int ic_edit_circle = 2131230941;
        public static final int ic_email_sent = 2131230942;
        public static final int ic_empty = 2131230943;
        public static final int ic_erase = 2131230944;
        public static final int ic_giveaways = 2131230948;
        public static final int ic_golf_tee = 2131230949;
        public static final int ic_brasavio = 2131230950;
        public static final int ic_launcher_background = 2131230953;
        public static final int ic_launcher_foreground = 2131230954;
        public static final int ic_logout = 2131230957;
        public static final int ic_map_pin = 2131230962;
        public static final int ic_minus = 2131230964;
        public static final int ic_my_location = 2131230970;
        public static final int ic_nav_feed = 2131230971;
        public static final int ic_nav_brasavio = 2131230972;
        public static final int ic_nav_home = 2131230973;
        public static final int ic_nav_profile = 2131230974;
        public static final int ic_nav_vellevex = 2131230975;
        public static final int ic_par = 2131230978;
        public static final int ic_plus = 2131230980;
        public static final int ic_rating = 2131230984;
        public static final int ic_reservations = 2131230985;
        public static final int ic_reset = 2131230986;
        public static final int ic_rewards = 2131230987;
        public static final int ic_right_arrow_small = 2131230989;
        public static final int ic_scores = 2131230993;
        public static final int ic_search = 2131230994;
        public static final int ic_user = 2131231000;
        public static final int ic_user_full = 2131231002;
        public static final int ic_weather = 2131231004;
        public static final int ic_yards = 2131231006;
        public static final int membership = 2131231031;
        public static final int settings = 2131231094;
        public static final int transparent_ic = 2131231191;
        public static final int upwards = 2131231192;
        public static final int whats_new_1 = 2131231244;
        public static final int whats_new_2 = 2131231245;
        public static final int whats_new_3 = 2131231246;
    }

    public static final class mipmap {
        private mipmap() {
        }
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
    }

    public static final class raw {
        private raw() {
        }
        public static final int keep = 2131820547;
    }

    public static final class string {
        private string() {
        }
        public static final int ADMOB_KEY = 2131886080;
        public static final int AccountValidation_Btn = 2131886081;
        public static final int AccountValidation_Description = 2131886082;
        public static final int AccountValidation_Reminder = 2131886083;
        public static final int AccountValidation_Title = 2131886084;
        public static final int BRANCH_KEY = 2131886117;
        public static final int BRANCH_TEST_KEY = 2131886118;
        public static final int BookingList_ActiveTitle = 2131886137;
        public static final int BookingList_CompletedTitle = 2131886140;
        public static final int BookingList_EmptyTitle = 2131886142;
        public static final int BookingList_Title = 2131886143;
        public static final int BookingList_ViewBtn = 2131886144;
        public static final int BottomTabs_FeedTitle = 2131886145;
        public static final int BottomTabs_HomeTitle = 2131886146;
        public static final int BottomTabs_ProfileTitle = 2131886147;
        public static final int BottomTabs_VelleVexTitle = 2131886148;
        public static final int ChangePassword_Btn = 2131886178;
        public static final int ChangePassword_NewPasswordTitle = 2131886179;
        public static final int ChangePassword_OldPasswordTitle = 2131886180;
        public static final int ChangePassword_SuccessMessage = 2131886181;
        public static final int ChangePassword_Title = 2131886182;
        public static final int Chat_NewMessage_AddFriendBtn = 2131886205;
        public static final int Chat_NewMessage_BuddiesTitle = 2131886206;
        public static final int Chat_NewMessage_GolfCourseTitle = 2131886211;
        public static final int Chat_NewMessage_SelectFriendTitle = 2131886218;
        public static final int CreateAccount_Btn = 2131886240;
        public static final int CreateAccount_FirstName = 2131886241;
        public static final int CreateAccount_LastName = 2131886242;
        public static final int CreateAccount_Password = 2131886243;
        public static final int CreateAccount_PrivacyTitle = 2131886244;
        public static final int CreateAccount_TermsAndPrivacy = 2131886245;
        public static final int CreateAccount_TermsTitle = 2131886246;
        public static final int CreateAccount_Title = 2131886247;
        public static final int FACEBOOK_APP_ID = 2131886285;
        public static final int FACEBOOK_CLIENT_TOKEN = 2131886286;
        public static final int Feed_BuddyRestriction_Btn = 2131886289;
        public static final int Feed_BuddyRestriction_Description = 2131886290;
        public static final int Feed_BuddyRestriction_Title = 2131886291;
        public static final int Feed_Comments_DeleteConfirmationDescription = 2131886292;
        public static final int Feed_Comments_DeleteConfirmationTitle = 2131886293;
        public static final int Feed_Comments_DeleteOption = 2131886294;
        public static final int Feed_Comments_EmptyLabel = 2131886295;
        public static final int Feed_Comments_ReportOption = 2131886298;
        public static final int Feed_Comments_ReportSuccess = 2131886299;
        public static final int Feed_Comments_Title = 2131886300;
        public static final int Feed_DeleteConfirmationDescription = 2131886302;
        public static final int Feed_DeleteConfirmationTitle = 2131886303;
        public static final int Feed_DeletePost = 2131886304;
        public static final int Feed_Empty = 2131886309;
        public static final int Feed_FilterCourse_Title = 2131886314;
        public static final int Feed_NewPostBtn = 2131886318;
        public static final int Feed_ReportPost = 2131886337;
        public static final int Feed_ReportSuccess = 2131886338;
        public static final int Feed_Title = 2131886339;
        public static final int General_Agree = 2131886342;
        public static final int General_CameraBtn = 2131886344;
        public static final int General_Cancel = 2131886346;
        public static final int General_Close = 2131886347;
        public static final int General_Confirm = 2131886348;
        public static final int General_Continue = 2131886349;
        public static final int General_DatePickerTitle = 2131886350;
        public static final int General_Error_Message = 2131886355;
        public static final int General_Error_Title = 2131886356;
        public static final int General_GalleryBtn = 2131886357;
        public static final int General_InternetError_Message = 2131886358;
        public static final int General_InternetError_RetryBtn = 2131886359;
        public static final int General_InternetError_Title = 2131886360;
        public static final int General_InvalidEmailError = 2131886361;
        public static final int General_InvalidPhoneError = 2131886362;
        public static final int General_InvalidPostalCode = 2131886363;
        public static final int General_InvalidValue = 2131886366;
        public static final int General_No = 2131886368;
        public static final int General_OK = 2131886369;
        public static final int General_OR = 2131886370;
        public static final int General_OptionsDialogTitle = 2131886371;
        public static final int General_PasswordError = 2131886372;
        public static final int General_PickColor = 2131886373;
        public static final int General_Save = 2131886374;
        public static final int General_Success_Title = 2131886381;
        public static final int General_Yes = 2131886387;
        public static final int Golf_Handicap_Short = 2131886460;
        public static final int Golf_Hole = 2131886461;
        public static final int Golf_Par = 2131886462;
        public static final int Golf_Par_Upper = 2131886463;
        public static final int Home_Scoring_Btn = 2131886467;
        public static final int Home_Scoring_Description = 2131886468;
        public static final int Home_Scoring_Title = 2131886469;
        public static final int Home_VelleVexTitle = 2131886470;
        public static final int Home_WelcomeTitle = 2131886471;
        public static final int LinkedFacilities_Description = 2131886488;
        public static final int LinkedFacilities_Title = 2131886489;
        public static final int MyAccount_ChangePasswordTitle = 2131886497;
        public static final int MyAccount_DeleteBtn = 2131886498;
        public static final int MyAccount_LinkedFacilitiesTitle = 2131886502;
        public static final int MyAccount_LogOutBtn = 2131886503;
        public static final int MyAccount_PaymentMethodsTitle = 2131886506;
        public static final int MyAccount_PersonalDetailsTitle = 2131886507;
        public static final int MyAccount_Title = 2131886508;
        public static final int NewPassword_ConfirmedInput_Hint = 2131886511;
        public static final int NewPassword_NewInput_Hint = 2131886512;
        public static final int NewPassword_NoMatchError = 2131886513;
        public static final int NewPassword_SuccessMessage = 2131886514;
        public static final int NewPassword_Title = 2131886515;
        public static final int Profile_Menu_AccountTitle = 2131886567;
        public static final int Profile_Menu_BookingsTitle = 2131886568;
        public static final int Profile_Menu_ContactUs = 2131886569;
        public static final int Profile_Menu_Giveaways = 2131886570;
        public static final int Profile_Menu_Membership = 2131886571;
        public static final int Profile_Menu_RewardsTitle = 2131886572;
        public static final int Profile_Menu_ScoresTitle = 2131886573;
        public static final int Profile_Menu_Settings = 2131886574;
        public static final int ResetPassword_Description = 2131886584;
        public static final int ResetPassword_EmailTitle = 2131886585;
        public static final int ResetPassword_NextBtn = 2131886586;
        public static final int ResetPassword_RetryBtn = 2131886587;
        public static final int ResetPassword_RetryTitle = 2131886588;
        public static final int ResetPassword_SignInBtn = 2131886589;
        public static final int ResetPassword_SuccessDescription = 2131886590;
        public static final int ResetPassword_SuccessTitle = 2131886591;
        public static final int ResetPassword_Title = 2131886592;
        public static final int SignIn_Btn = 2131886721;
        public static final int SignIn_Note = 2131886722;
        public static final int SignIn_PasswordTitle = 2131886723;
        public static final int SignIn_ResetPasswordBtn = 2131886724;
        public static final int SignIn_SharedAccountNote = 2131886725;
        public static final int SignIn_Title = 2131886726;
        public static final int SignOnCode_SignInTitle = 2131886741;
        public static final int SignOnCode_UsePasswordBtn = 2131886744;
        public static final int SignOnCode_UsePasswordNoteDescription = 2131886745;
        public static final int SignOnCode_UsePasswordNoteTitle = 2131886746;
        public static final int Splash_Loading_Description1 = 2131886781;
        public static final int Splash_Loading_Description2 = 2131886782;
        public static final int Splash_Loading_Description3 = 2131886783;
        public static final int ValidateAccount_Description = 2131886871;
        public static final int ValidateAccount_Note = 2131886872;
        public static final int ValidateAccount_Note_Description = 2131886873;
        public static final int ValidateAccount_Note_Subtitle = 2131886874;
        public static final int ValidateAccount_Note_Title = 2131886875;
        public static final int ValidateAccount_ResendCode = 2131886876;
        public static final int ValidateAccount_Title = 2131886877;
        public static final int Welcome_EmailTitle = 2131886878;
        public static final int Welcome_NextBtn = 2131886879;
        public static final int Welcome_Subtitle = 2131886883;
        public static final int Welcome_Title = 2131886884;
        public static final int WhatsNew_FindOutBtn = 2131886885;
        public static final int WhatsNew_Page1_Description = 2131886886;
        public static final int WhatsNew_Page1_Title = 2131886887;
        public static final int WhatsNew_Page2_Description = 2131886888;
        public static final int WhatsNew_Page2_Title = 2131886889;
        public static final int WhatsNew_Page3_Description = 2131886890;
        public static final int WhatsNew_Page3_Title = 2131886891;
        public static final int WhatsNew_Page4_Description = 2131886892;
        public static final int WhatsNew_Page4_Title = 2131886893;
        public static final int app_name = 2131887003;
    }

    public static final class style {
        private style() {
        }
        public static final int Theme_App_Starting = 2131952145;
        public static final int Theme_GolfApp = 2131952174;
    }
}
