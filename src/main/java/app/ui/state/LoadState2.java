package app.ui.state;

/**
 * @describe 分页加载的数据的状态
 *
 */

public enum LoadState2 {
    /**
     * Reordering constants changes ordinal() values and the order returned by values().
     */
    LOADING, // 加载中
    EMPTY, // 空
    SHOW_CONTENT, // 显示内容
    NO_MORE_DATA, // 没有更多数据
    REFRESH_ERROR, // 下拉刷新失败
    LOAD_MORE_FAILED, // 加载更多失败
}
