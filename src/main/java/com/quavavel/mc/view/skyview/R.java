package com.quavavel.mc.view.skyview;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] LevelView = new int[]{2130968677, 2130968678, 2130968729, 2130968928, 2130969044, 2130969045, 2130969046, 2130969089, 2130969090, 2130969091};
        public static final int LevelView_bubbleColor = 0;
        public static final int LevelView_bubbleRadius = 1;
        public static final int LevelView_circleBackground = 2;
        public static final int LevelView_horizontalColor = 3;
        public static final int LevelView_limitCircleAngle = 4;
        public static final int LevelView_limitCircleColor = 5;
        public static final int LevelView_limitCircleRadius = 6;
        public static final int LevelView_maxCircleAngle = 7;
        public static final int LevelView_maxCircleColor = 8;
        public static final int LevelView_maxCircleRadius = 9;
    }

    public static final class attr {
        private attr() {
        }

        public static final int bubbleColor = 2130968677;
        public static final int bubbleRadius = 2130968678;
        public static final int circleBackground = 2130968729;
        public static final int horizontalColor = 2130968928;
        public static final int limitCircleAngle = 2130969044;
        public static final int limitCircleColor = 2130969045;
        public static final int limitCircleRadius = 2130969046;
        public static final int maxCircleAngle = 2130969089;
        public static final int maxCircleColor = 2130969090;
        public static final int maxCircleRadius = 2130969091;
    }

    public static final class dimen{
        private dimen() {
        }

        /**
         * 字体大小
         */
        public static final int skyview_font_size = 2131165546;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_end = 2131230720;
        public static final int ic_my_postion = 2131230721;
    }
}
