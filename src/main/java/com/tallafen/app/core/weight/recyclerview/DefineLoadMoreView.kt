/*
 * Footer for SwipeRecyclerView's load-more. The list calls the LoadMoreView methods as loading
 * starts, finishes, fails or waits for a tap, and each method sets the footer's visibility,
 * progress bar and message. Taps go to onClick, which starts the next load through the listener
 * kept from onWaitToLoadMore or setmLoadMoreListener, but only when the current state allows it.
 */
package com.tallafen.app.core.weight.recyclerview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.tallafen.app.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 列表底部的加载更多视图：加载中、没有更多、加载失败，或“点我加载更多”
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    val mProgressBar: ProgressBar
    private val mTvMessage: TextView
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        // The footer stays hidden until the list reports a load-more state.
        visibility = View.GONE
        // This is 36 dp rounded to pixels: at density 3 it comes to 108.
        minimumHeight = (resources.displayMetrics.density * 36 + 0.5).toInt()
        View.inflate(context, R.layout.layout_fotter_loadmore, this)
        mProgressBar = findViewById(R.id.loading_view)
        mTvMessage = findViewById(R.id.tv_message)
        setOnClickListener(this)
    }

    fun setmLoadMoreListener(mLoadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        this.mLoadMoreListener = mLoadMoreListener
    }

    /**
     * 马上开始回调加载更多了，这里应该显示进度条
     */
    override fun onLoading() {
        visibility = View.VISIBLE
        mProgressBar.visibility = View.VISIBLE
        mTvMessage.visibility = View.VISIBLE
        mTvMessage.text = "正在努力加载，请稍后"
    }

    /**
     * 加载更多完成了
     * @param dataEmpty 是否请求到空数据
     * @param hasMore   是否还有更多数据等待请求
     */
    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (!hasMore) {
            visibility = View.VISIBLE
            mProgressBar.visibility = View.GONE
            mTvMessage.visibility = View.VISIBLE
            mTvMessage.text = if (dataEmpty) "暂时没有数据" else "没有更多数据啦"
        } else {
            // INVISIBLE keeps the footer's height while hiding it.
            visibility = View.INVISIBLE
        }
    }

    /**
     * 调用了setAutoLoadMore(false)，并且可以加载更多的时候，会回调这个方法
     */
    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        this.mLoadMoreListener = loadMoreListener
        visibility = View.VISIBLE
        mProgressBar.visibility = View.GONE
        mTvMessage.visibility = View.VISIBLE
        mTvMessage.text = "点我加载更多"
    }

    /**
     * 加载出错啦，下面的错误码和错误信息二选一
     */
    override fun onLoadError(errorCode: Int, errorMessage: String) {
        visibility = View.VISIBLE
        mProgressBar.visibility = View.GONE
        mTvMessage.visibility = View.VISIBLE
        mTvMessage.text = errorMessage
    }

    /**
     * 非自动加载更多时：没在加载、也不是“没有更多”时，点击再加载
     */
    override fun onClick(v: View) {
        mLoadMoreListener?.let {
            // The message text acts as the state. Taps do nothing after the two end-of-data
            // messages or while the progress bar is showing, but they retry after an error or a
            // "tap to load" prompt.
            if (mTvMessage.text != "没有更多数据啦" && mTvMessage.text != "暂时没有数据" && mProgressBar.visibility != View.VISIBLE) {
                it.onLoadMore()
            }
        }
    }
}
