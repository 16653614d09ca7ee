/*
 * Base for activities backed by a view binding. onCreate inflates the binding and sets it as
 * content, grays the whole window when ThemeManager reports black mode, makes the status bar
 * transparent, injects ARouter fields and ties NetworkStateManager to the lifecycle, and only then
 * calls initView and then initData. dispatchTouchEvent watches every press, and when a press lands
 * outside the focused EditText it clears that field's focus and hides the soft keyboard before the
 * event continues as usual.
 */
package com.brameza.mobilegroup.othermodule.base

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brameza.mobilegroup.base.netmanager.NetworkStateManager
import com.brameza.mobilegroup.base.preference.ThemeManager
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T
    //暂存点击事件拦截时得到的EditText对象
    private var editText: EditText? = null

    //子类实现对View的创建
    protected abstract fun createBinding(): T
    //子类实现初始化操作
    protected abstract fun initView()
    //子类实现页面数据的初始化
    protected abstract fun initData()

    private val mHandler = Handler(Looper.getMainLooper())

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only presses are checked, so moves and releases pass through untouched.
        if (ev.action == MotionEvent.ACTION_DOWN) { //当前事件为按下事件
            //获取当前聚焦状态的View对象
            val v = currentFocus
            var isOutside = false
            if (v is EditText) { //如果当前View获取了焦点,并且为 EditText类型
                editText = v
                //获取当前按下的坐标，并判断是否在当前View内部
                val w = v
                val l = intArrayOf(0, 0)
                w.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + w.getHeight()
                val right = left + w.getWidth()
                val downX = ev.x
                val downY = ev.y
                //判断当前按下的点是否在获取了焦点的 EditText 内部
                isOutside = if (downX > left && downX < right && downY > top && downY < bottom) {
                    false
                } else {
                    true
                }
            }
            //拦截当前事件，即让当前的 EditText 对象失去焦点，并隐藏键盘
            if (isOutside) {
                //获取当前View对象的 windowToken（索引）
                val token = v!!.windowToken
                editText?.clearFocus() //关闭焦点
                //隐藏输入法操作
                if (token != null) {
                    val im =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist and be the content view before initView runs, so that initView
        // and initData can reach its views.
        binding = createBinding()
        setContentView(binding.root)

        //操作黑色主题
        if (ThemeManager.getInstance().isBlackModel) {
            val decorView = window.decorView
            val paint = Paint()
            val cm = ColorMatrix()
            //设置为饱和度为0 从而变成灰色
            cm.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(cm)
            //硬件加速
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }
        window.statusBarColor = Color.TRANSPARENT
        if (ARouter.getInstance() == null) {
            throw NullPointerException()
        }
        ARouter.getInstance().inject(this)
        //注册网络变化监听器到组件生命周期
        lifecycle.addObserver(NetworkStateManager.instance)
        //初始化基础控件
        initView()
        //初始化值
        initData()
    }

}
