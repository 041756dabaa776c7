package com.kakao.cocos2dx.plugin;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static final int black = 2131034142;
        public static final int transparent = 2131034224;
        public static final int white = 2131034238;
    }

    public static final class drawable {
        private drawable() {}
        public static final int background = 2131165267;
        public static final int game_alert = 2131165342;
        public static final int game_bg = 2131165343;
        public static final int game_button = 2131165344;
        public static final int game_input = 2131165345;
        public static final int game_input_bg = 2131165346;
        public static final int game_input_temp = 2131165347;
        public static final int game_lock2_all = 2131165348;
        public static final int game_lock2_friends = 2131165349;
        public static final int game_lock_all = 2131165350;
        public static final int game_lock_friends = 2131165351;
        public static final int game_photo = 2131165352;
        public static final int game_top_bar_land = 2131165353;
        public static final int game_top_bar_port = 2131165354;
        public static final int game_top_button = 2131165355;
        public static final int ic_launcher = 2131165394;
        public static final int menu_balloon_none = 2131165507;
        public static final int selector_permission = 2131165584;
    }

    public static final class id {
        private id() {}
        public static final int ID_BT_NEXT_ACTION = 2131230723;
        public static final int ID_CB_PERMISSION = 2131230724;
        public static final int ID_ET_CONTENT = 2131230725;
        public static final int ID_IV_ICON = 2131230726;
        public static final int ID_IV_THUMBNAIL = 2131230727;
        public static final int ID_IV_THUMB_MASK = 2131230728;
        public static final int ID_RL_CONTENT = 2131230729;
        public static final int ID_RL_TITLE = 2131230730;
        public static final int ID_RL_WRITEARTICLE = 2131230731;
        public static final int ID_SV_SCROLLVIEW = 2131230732;
        public static final int ID_TV_NOTI = 2131230733;
        public static final int ID_TV_TITLE = 2131230734;
        public static final int ID_VIEW_CUSTOM_TOAST = 2131230735;
        public static final int LAYOUT_THUMBNAIL_DETAIL_DIALOG = 2131230736;
        public static final int base_post_story_activity_btn_post = 2131230777;
        public static final int base_post_story_activity_iv_thumbnail = 2131230778;
        public static final int base_post_story_activity_tv_title = 2131230779;
    }

    public static final class layout {
        private layout() {}
        public static final int base_post_story_activity = 2131427354;
        public static final int layout_header_subpage_with_button = 2131427361;
        public static final int layout_thumbnail_detail = 2131427362;
        public static final int layout_write_article = 2131427363;
        public static final int view_custom_toast = 2131427387;
    }

    public static final class string {
        private string() {}
        public static final int story_dont_have_permission = 2131558528;
        public static final int story_failed_to_upload = 2131558529;
        public static final int story_permission_friends = 2131558530;
        public static final int story_permission_public = 2131558531;
        public static final int story_tap_to_write_a_post = 2131558532;
        public static final int story_thumbnail = 2131558533;
        public static final int story_title = 2131558534;
        public static final int story_upload = 2131558535;
        public static final int story_uploading = 2131558536;
    }

    public static final class style {
        private style() {}
        public static final int edit_content = 2131624312;
        public static final int story_dialog = 2131624313;
        public static final int story_title = 2131624314;
    }
}
