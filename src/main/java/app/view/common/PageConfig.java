package app.view.common;

/**
 * @describe 页面配置接口
 */
public interface PageConfig {
    /**
     * Every method must be implemented, because the interface supplies no defaults.
     */
    boolean isRefreshable();//是否支持下拉刷新

    boolean isLazyLoad();//是否支持懒加载

    boolean isShowToolbar();//是否显示Toolbar

    String getTitle();//获取Toolbar标题

    boolean isShowLoading();//是否显示加载框

}
