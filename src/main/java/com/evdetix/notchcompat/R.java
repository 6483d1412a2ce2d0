package com.evdetix.notchcompat;

public final class R {
	
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
        public dimen()
        {
        }
    }
    
    public static final class drawable {
        public static final int ic_launcher = 2131230722;
        public drawable()
        {
        }
    }
    
    public static final class id {
        public static final int action_settings = 2130837516;
        
        public id()
        {
        }
    }
    
    public static final class layout {
        public static final int activity_main;
        static 
        {
            activity_main = 2131296256;
        }
        public layout()
        {
        }
    }
    
    public static final class menu {
        public static final int main = 2131755008;
        
        public menu()
        {
        }
    }
    
    public static final class string {
        public static final int action_settings = 2130968578;
        public static final int app_name = 2130968576;
        public static final int hello_world = 2130968577;
        
        // 有这个刘海吗
        public static final int is_notch = 2130968579;
        
        // 刘海的尺寸
        public static final int notch_size = 2130968580;
        
		public static final int unuse_notch = 2130968582;
		
		public static final int use_notch = 2130968581;
        public string()
        {
        }
    }
    
    public static final class style {
        public static final int AppBaseTheme = 2130903040;
        public static final int AppTheme = 2130903041;
        
        public style()
        {
        }
    }


    public R()
    {
    }
}
