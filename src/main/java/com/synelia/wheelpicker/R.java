package com.synelia.wheelpicker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int enter_anim = 2130771986;
        public static final int out_anim = 2130772001;

        private anim() {
        }
    }

    public static final class color {
        public static final int picker_confirm = 2131034341;
        public static final int province_line_border = 2131034352;

        private color() {
        }
    }

    public static final class drawable {
        public static final int wheel_bg = 2131165631;
        public static final int wheel_val = 2131165632;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_cancel = 2131230841;
        public static final int btn_confirm = 2131230843;
        public static final int id_city = 2131231095;
        public static final int id_district = 2131231096;
        public static final int id_province = 2131231097;

        private id() {
        }
    }

    public static final class layout {
        public static final int ppw_wheel_picker_view = 2131427755;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689525;
        public static final int btn_cancel = 2131689537;
        public static final int btn_confirm = 2131689538;

        private string() {
        }
    }

    public static final class style {
        public static final int Animation = 2131755014;

        private style() {
        }
    }
}
