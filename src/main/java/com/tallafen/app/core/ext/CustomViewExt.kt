/*
 * View helpers for list screens: LoadSir state pages over a view, RecyclerView and
 * SwipeRecyclerView setup with a load-more footer, a back-to-top button, pull-to-refresh and a
 * toolbar back button. loadListData ties them together: given one page of ListDataUiState, it ends
 * the refresh on the SwipeRefreshLayout, reports the load-more state to the SwipeRecyclerView,
 * updates the adapter and picks the empty, content or error page on the LoadService. Each function
 * marked with JvmName is a plain-argument twin of an extension, for Java callers.
 */
package com.tallafen.app.core.ext

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tallafen.app.R
import com.tallafen.app.core.network.stateCallback.ListDataUiState
import com.tallafen.app.core.weight.loadCallBack.EmptyCallback
import com.tallafen.app.core.weight.loadCallBack.ErrorCallback
import com.tallafen.app.core.weight.loadCallBack.LoadingCallback
import com.tallafen.app.core.weight.recyclerview.DefineLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 给视图套上状态页（加载中、空、错误），点击状态页时执行 callback 重新加载
 */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    // Registers this view with the default LoadSir; the lambda is LoadSir's reload listener, run
    // when the user taps a state page.
    val loadsir = LoadSir.getDefault().register<Any>(this) {
        //点击重试时触发的操作
        callback.invoke()
    }
    // Shows the real content at once, so the view stays visible until a caller picks loading,
    // empty or error.
    loadsir.showSuccess()
    return loadsir
}

/**
 * The extension compiles to a static method with the same View and function parameters as this
 * one, so this one needs a different JVM name for both to exist.
 */
@JvmName("loadServiceInitOf")
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadServiceInit(callback)

/**
 * 设置错误布局的文字
 */
fun LoadService<*>.setErrorText(message: String) {
    // An empty message leaves the error layout's current text as it is.
    if (message.isNotEmpty()) {
        // setCallBack runs the lambda against the error layout's view, where R.id.error_text
        // receives the message.
        this.setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

/**
 * 显示错误布局
 * @param message 错误布局显示的提示内容
 */
fun LoadService<*>.showError(message: String = "") {
    // The text is set before the error page is shown, so the page appears with the message already
    // in place.
    this.setErrorText(message)
    this.showCallback(ErrorCallback::class.java)
}

/**
 * 显示空布局
 */
fun LoadService<*>.showEmpty() {
    this.showCallback(EmptyCallback::class.java)
}

/**
 * 显示加载中布局
 */
fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallback::class.java)
}

/**
 * Same JVM signature clash as loadServiceInitOf: the extension and this function both take one
 * LoadService.
 */
@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) {
    loadService.showLoading()
}

/**
 * 初始化普通的 RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    // Item changes do not resize the RecyclerView itself, so adapter updates can skip a relayout
    // of the whole list.
    setHasFixedSize(true)
    adapter = bindAdapter
    // Pass false when the list sits inside another scrolling parent, so that the parent does the
    // scrolling.
    isNestedScrollingEnabled = isScroll
    // Returns the same view so calls can chain.
    return this
}

/**
 * 初始化 SwipeRecyclerView
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    // Same setup as RecyclerView.init, but it returns the SwipeRecyclerView type so that its own
    // methods can chain.
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 初始化底部加载更多：滑到底部或点击底部视图时执行 loadmoreListener
 */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    // The footer is built on the list's context and returned so the caller can drive its state.
    val footerView = DefineLoadMoreView(context)
    //给尾部设置点击加载更多
    footerView.setmLoadMoreListener {
        // A tap on the footer first switches it to its loading look, then runs the same listener
        // that reaching the bottom runs.
        footerView.onLoading()
        loadmoreListener.onLoadMore()
    }
    this.run {
        //添加加载更多尾部
        addFooterView(footerView)
        // As the load-more view, the footer is what loadMoreFinish and loadMoreError in
        // loadListData update.
        setLoadMoreView(footerView)
        //设置加载更多回调
        setLoadMoreListener(loadmoreListener)
    }
    return footerView
}

@JvmName("initFooterOf")
fun initFooter(recyclerView: SwipeRecyclerView, loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView =
    recyclerView.initFooter(loadmoreListener)

/**
 * 回到顶部按钮：列表在顶部时隐藏，点击回到顶部（离得远时直接跳回）
 */
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    //监听recyclerview滑动到顶部的时候，需要把向上返回顶部的按钮隐藏
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is false at the very top, so the button hides there;
            // scrolling up (dy < 0) shows it, and scrolling down leaves it as it was.
            if (!canScrollVertically(-1)) {
                floatbtn.visibility = View.INVISIBLE
            } else if (dy < 0) {
                floatbtn.visibility = View.VISIBLE
            }
        }
    })
    floatbtn.setOnClickListener {
        // Needs a LinearLayoutManager or a subclass of it; any other layout manager fails this
        // cast when the button is tapped.
        val layoutManager = layoutManager as LinearLayoutManager
        //如果当前recyclerview 最后一个视图位置的索引大于等于40，则迅速返回顶部，否则带有滚动动画效果返回到顶部
        if (layoutManager.findLastVisibleItemPosition() >= 40) {
            // Example: if item 45 is the last one visible, the list jumps straight to 0; if it is
            // item 12, it animates back.
            scrollToPosition(0)
        } else {
            smoothScrollToPosition(0)
        }
    }
}

/**
 * 初始化下拉刷新
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    this.run {
        // Each pull runs onRefreshListener; the spinner keeps turning until something sets
        // isRefreshing to false, as loadListData does.
        setOnRefreshListener {
            onRefreshListener.invoke()
        }
        //设置主题颜色
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}

/**
 * 标题栏：设置标题和返回按钮，点击返回按钮执行 onBack
 */
fun Toolbar.initClose(
    title: String = "",
    backImg: Int = R.drawable.ic_left_white,
    onBack: (toolbar: Toolbar) -> Unit
): Toolbar {
    // With the default empty title the toolbar shows no title text.
    this.title = title
    setNavigationIcon(backImg)
    // onBack receives the toolbar itself, so one handler can serve several toolbars.
    setNavigationOnClickListener { onBack.invoke(this) }
    return this
}

/**
 * 把一页列表数据交给适配器，并切换刷新、加载更多和状态页
 */
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    val data = this
    //关闭刷新
    swipeRefreshLayout.isRefreshing = false
    // Runs on success and failure alike, so the footer always leaves its loading state, using this
    // page's isEmpty and hasMore.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        //成功
        when {
            //第一页并没有数据 显示空布局界面
            data.isFirstEmpty -> {
                // isFirstEmpty is checked before isRefresh, so an empty first page shows the empty
                // layout and leaves the adapter's previous data in place.
                loadService.showEmpty()
            }
            //是第一页
            data.isRefresh -> {
                // A first page replaces the adapter's list with this page's listData object, then
                // redraws everything.
                baseQuickAdapter.data = data.listData
                baseQuickAdapter.notifyDataSetChanged()
                loadService.showSuccess()
            }
            //不是第一页
            else -> {
                // Example: with 20 items shown and a page of 10, start is 20, and items 20 to 29
                // are reported as inserted.
                val start = baseQuickAdapter.data.size
                baseQuickAdapter.data.addAll(data.listData)
                baseQuickAdapter.notifyItemRangeInserted(start, data.listData.size)
                loadService.showSuccess()
            }
        }
    } else {
        //失败
        if (data.isRefresh) {
            //如果是第一页，则显示错误界面，并提示错误信息
            loadService.showError(data.errMessage)
        } else {
            // A failed later page keeps the list and the current page; only the footer shows the
            // error, with code 0 and errMessage.
            recyclerView.loadMoreError(0, data.errMessage)
        }
    }
}

/**
 * Renamed for the same JVM signature clash as the other Of functions.
 */
@JvmName("loadListDataOf")
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    data.loadListData(baseQuickAdapter, loadService, recyclerView, swipeRefreshLayout)
}
