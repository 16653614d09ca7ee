/*
 * Saves a gesture string into a private SharedPreferences file, under a key that can carry a
 * per-set suffix so that several gestures can share that one file.
 */
package app.resource.ids.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class GestureStorage {

    // 存储键名称
    public String tableName = "com.oden.gesturelock.nameTable";
    // 存储数据文件名称
    private static final String fileName = "com.oden.gesturelock.filename";
    // 上下文环境
    public Context context;

    /**
     * 构造函数
     * @param context 上下文环境
     * @param tableIndex 数据表标识,用于区分多种手势密码
     */
    public GestureStorage(Context context, int tableIndex){
        this.context = context;
        // An index of -1 keeps the base key; any other index is appended, so index 2 gives
        // "com.oden.gesturelock.nameTable2".
        if(tableIndex != -1){
            this.tableName = tableName + tableIndex;
        }
    }

    /**
     * 保存手势密码
     * @param gesture 手势密码字符串
     */
    public void saveGesture(String gesture) {
        // Every instance opens the same file and only the key differs; the commit below writes
        // synchronously on the calling thread.
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // 添加数据
        editor.putString(tableName, gesture);
        // 提交
        editor.commit();
    }
}
