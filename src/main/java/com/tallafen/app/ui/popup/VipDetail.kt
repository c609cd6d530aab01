/*
 * Shows a web page inside a bottom sheet with a close button that dismisses it. The WebView is set
 * up and loaded once the view exists, and it is destroyed before the binding is released.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.databinding.PopVipDetailBinding

/**
 * 会员权益说明：底部弹出的网页
 */
class VipDetail : BottomSheetDialogFragment() {

    private var _binding: PopVipDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopVipDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Destroyed while the binding is still set, because _binding is cleared right after and
        // the WebView would then be unreachable.
        binding.webView.destroy()
        super.onDestroyView()
        _binding = null
    }

    //展开显示全部内容，不能拖拽关闭（网页要能上下滑动）
    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps links followed from the page inside this WebView instead of
        // handing them to a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://www.maps-app.example/manual/app/vip.html")
    }
}
