/*
 * Builds a full-screen overlay on the current activity's window: a vertical LinearLayout, tinted
 * green at 0.3 alpha, that wraps a ScrollView holding one content view. The constructor creates
 * the overlay and attaches it hidden. setContent swaps the scrolled child, and show makes the
 * overlay visible.
 */
package uts.sdk.modules.xDesign

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

// Android 原生实现
open class ManiWinFloat {
	
	open var contentWrap:ScrollView? = null
	
	open var parentView: LinearLayout? = null
	open var contentView: View? = null
	
	constructor(){
		_createRootView()
	}
	
	open val context:Context
		get() { 
			return UTSAndroid.getAppContext()!!
		}
	
	/**
	 * Requires a running uni activity, because the !! throws otherwise, and so construction fails
	 * without one.
	 */
	open val winRoot: ViewGroup
		get() {
			return ((UTSAndroid.getUniActivity()!!).getWindow().getDecorView() as ViewGroup)
		}
	
	// 设置 content 节点
	open fun setContent(view:View){
		contentView = view
		// A ScrollView hosts only one direct child, so any previous content is removed first.
		contentWrap?.removeAllViews()
		contentWrap?.addView(view)
		console.log(view)
	}
	// 显示
	open fun show(){
		if(parentView != null){
			parentView!!.visibility = View.VISIBLE
		}
	}
	open fun hide(){}
	open fun destroy(){}
	
	
	open fun _createRootView(){
		var flex = LinearLayout(context)
		// 宽高
		flex.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
		// 设置背景
		flex.setBackgroundColor(Color.GREEN);
		// 列排序
		flex.orientation = LinearLayout.VERTICAL
		// Starts GONE, so the overlay takes no space and draws nothing until show is called.
		flex.setVisibility(View.GONE)
		// 透明度
		flex.alpha = 0.3.toFloat()
		
		var flexScroll = ScrollView(context)
		flexScroll.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
		contentWrap = flexScroll
		flex.addView(flexScroll)
		parentView = flex
		
		// Each new instance attaches its own overlay to the decor view.
		winRoot.addView(parentView!!)
	}
	
	
	
	
}
