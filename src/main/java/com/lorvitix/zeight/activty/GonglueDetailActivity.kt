/*
 * Shows one article inside an activity with a banner ad. The title and link come from the intent
 * extras "title" and "href". The back button in the top bar finishes the activity. loadArticle
 * shows a loading dialog and fetches the page with Jsoup on a plain thread. It trims the article's
 * paragraphs, makes images fit the screen width, and loads the result into the WebView on the UI
 * thread, where the dialog is dismissed.
 */
package com.lorvitix.zeight.activty

import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.lorvitix.zeight.R
import com.lorvitix.zeight.ad.AdActivity
import com.lorvitix.zeight.view.ProgressWebView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jsoup.Jsoup
import java.io.IOException

class GonglueDetailActivity : AdActivity(){

    /**
     * Created on first lookup; a null result is stored but looked up again on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    companion object {

        @JvmStatic
        fun formatArticleHtml(activity:GonglueDetailActivity, content:String):String{
            // The companion can call the private method through the instance it is given.
            return activity.fitImagesToWidth(content)
        }

    }

    private fun fitImagesToWidth(html: String): String {
        val document = Jsoup.parse(html)
        val images = document.getElementsByTag("img")
        for (e in images) {
            // Every img gets width 100% and height auto, so images scale to the WebView's width.
            e.attr("width", "100%").attr("height", "auto")
        }
        Log.d("VACK", document.toString())
        return document.toString()
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_gonglue_detail
    }

    override fun initView() {
        (findCachedView(R.id.topBar) as QMUITopBarLayout).setTitle(intent.getStringExtra("title"))
        (findCachedView(R.id.topBar) as QMUITopBarLayout).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        val href = intent.getStringExtra("href")
        // A null href becomes an empty string before it reaches Jsoup.connect.
        loadArticle(if (href.isNullOrEmpty()) "" else href)
        (findCachedView(R.id.container) as FrameLayout).let { showBanner(it, it) }
    }

    // Looks up a view by id once and caches it for later calls
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    private fun loadArticle(href: String) {
        showLoading("")
        Thread{
            try {
                val document = Jsoup.connect(href).get()
                // Keeps only the p elements under the td whose id is article_content, joined as
                // HTML text.
                var content = document.select("td[id=article_content]").select("p").toString()
                if (content.contains("声明"))
                    content = content.substring(0, content.indexOf("声明")) // 去除文末版权及声明
                if (content.contains("文章来源")){
                    content = content.substring(0,content.indexOf("文章来源"))
                }
                // Turns a and u tag openings into p, so the text stays but links are gone, then
                // deletes the literal "点击查看" prompt.
                content = content.replace("<a","<p")
                    .replace("a/>","p/>")
                    .replace("<u","<p")
                    .replace("u/>","p/>")
                    .replace("点击查看","")
                val html = formatArticleHtml(this,content)
                (findCachedView(R.id.webView) as ProgressWebView).post {
                    (findCachedView(R.id.webView) as ProgressWebView)
                        .loadDataWithBaseURL(null, html, "text/html", "gbk", null)
                    (findCachedView(R.id.webView) as ProgressWebView).webViewClient = object : WebViewClient() {
                        // Returning true cancels every navigation, so taps never leave the
                        // article.
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            return true
                        }
                    }
                    dismissLoading()
                }
            }catch (e:IOException){
                e.printStackTrace()
                // 文章没取到时也关掉加载框
                runOnUiThread { dismissLoading() }
            }
        }.start()
    }

}
