/*
 * Lists the refresh targets, each with a numeric code, a string flag and a label, and maps an
 * incoming flag string back to its constant.
 */
package refresh;

//目前支持刷新的类型枚举
public enum RefreshEvents{
    MENU_ALL(1, "menu_all" ,"刷新所有菜单"),
    MENU_SHOUYEUSER(2, "menu_shouyeUser" ,"刷新首页菜单"),
    MENU_DATING(3, "menu_dating","刷新大厅菜单"),
    MENU_DONGTAI(4, "menu_dongtai" ,"刷新动态菜单"),
    MENU_WODE(5, "menu_wode" ,"刷新我的菜单"),
    MODULAR_ALL(6,  "modular_all","刷新所有组件"),
    MODULAR_SEACHBAR(7,"modular_seachBar" ,"刷新搜索组件"),
    MODULAR_CODEBAR(8,  "modular_codeBar"  ,"刷新条码组件"),
    MODULAR_APPVIEWUSER(9,  "modular_appViewUser" ,"刷新应用组件"),
    MODULAR_BANNERVIEWUSER(10, "modular_bannerViewUser" ,"刷新轮播组件"),
    MODULAR_NOTICEUSER(11, "modular_noticeUser" ,"刷新通知组件"),
    MODULAR_NEWS(12, "modular_news" ,"刷新消息组件"),
    MODULAR_CALENDAR(13, "modular_calendar" ,"刷新日历组件"),
    NOT_FUND_REFRESH_TYPE(-1, "modular_news" ,"刷新消息组件"),     //用于找不到时返回消息组件刷新
    ;

    //刷新类型编码
    public int code;

    //定义Events枚举类的成员变量标识
    public String flagStr;

    //定义Events枚举类的成员变量msg
    public String msg;

    //1.定义Events枚举类的有参构造器
    private RefreshEvents(int code, String flagStr, String msg) {
        this.code = code;
        this.flagStr = flagStr;
        this.msg = msg;
    }


    /**
     * Scans values() in declaration order and returns the first constant whose flagStr equals the
     * flag. So "modular_news" gives MODULAR_NEWS (code 12), not NOT_FUND_REFRESH_TYPE, which
     * shares that flag. A null or unknown flag falls through to NOT_FUND_REFRESH_TYPE (code -1).
     */
    public static RefreshEvents fromFlagStr(String refreshFlag){
        for (RefreshEvents refreshEventsFlag : RefreshEvents.values()) {
            if(refreshEventsFlag.flagStr.equals(refreshFlag)){
                return refreshEventsFlag;
            }
        }
        return RefreshEvents.NOT_FUND_REFRESH_TYPE;
    }


    //3.定义枚举类的toString方法。若不定义，则访问该枚举类时，会默认输出枚举对象的name属性值。
    @Override
    public String toString() {
        // For example, MENU_ALL prints RefreshEvents{code=1, flagStr='menu_all', msg='刷新所有菜单'}.
        return "RefreshEvents{" + "code=" + code + ", flagStr='" + flagStr + '\'' + ", msg='" + msg + '\'' + '}';
    }
}
