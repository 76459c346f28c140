/*
 * Each request method reads the endpoint from the dispose constant by reflection and builds an
 * EasyHttp request. Every method gives the reply string to one shared callback factory, which
 * turns it into a single listener call. get and post send form parameters merged with the
 * endpoint's own baseParams, while postJson serializes any body with the shared Gson instance. The
 * Disposable they return is what DisposableUtil.disposableCancel takes.
 */
package com.example.muheda.functionkit.netkit.http

import com.example.muheda.functionkit.netkit.params.BaseParams
import com.example.muheda.functionkit.netkit.params.HttpNewParams
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.CallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable

/**
 * 网络请求入口。dispose 是模块的接口枚举（MeDispose / HomeDispose / DealDispose），
 * 其包内字段 url、modelClass、baseParams 经反射只读；url 相对 EasyHttp 的 baseUrl。
 * 回复 {code, message, data}：有 data → onSuccess；无 data 且 "200" → onNull；
 * 无 data 其他 code → onOtherState；失败 → onErrorOrExpection。回调在主线程。
 */
object MHDHttp {
    private val gson = Gson()

    operator fun <T> get(dispose: Any, params: HttpNewParams, listener: OnNewListener<in T>): Disposable =
        EasyHttp.get(url(dispose)).params(merge(dispose, params)).execute(callBack(dispose, listener))

    fun <T> post(dispose: Any, methodParams: HttpNewParams, listener: OnNewListener<in T>): Disposable =
        EasyHttp.post(url(dispose)).params(merge(dispose, methodParams)).execute(callBack(dispose, listener))

    /** body 以 JSON 发送 */
    fun <T> postJson(dispose: Any, body: Any, listener: OnNewListener<in T>): Disposable =
        EasyHttp.post(url(dispose)).upJson(gson.toJson(body)).execute(callBack(dispose, listener))

    /** 只读不写：每个枚举常量是全局共享的一个实例 */
    private fun field(dispose: Any, name: String): Any? =
        dispose.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(dispose)

    /**
     * The cast is not nullable, so a constant whose url field is null throws here.
     */
    private fun url(dispose: Any) = field(dispose, "url") as String

    /** 接口自带的 baseParams 在前，调用方参数在后 */
    private fun merge(dispose: Any, params: HttpNewParams): Map<String, Any> = LinkedHashMap<String, Any>().apply {
        (field(dispose, "baseParams") as BaseParams?)?.let { putAll(it.params) }
        // These go in after baseParams, so a caller key that repeats one of them overwrites the
        // value but keeps the earlier position; base {page=1} plus caller {page=3} sends page=3.
        putAll(params.params)
    }

    /**
     * A missing value, a JSON null, an object or an array all become "", so such a code never
     * equals "200".
     */
    private fun text(reply: JsonObject, key: String): String =
        reply.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    @Suppress("UNCHECKED_CAST")
    private fun <T> callBack(dispose: Any, listener: OnNewListener<in T>) = object : CallBack<String>() {
        override fun onStart() {}

        override fun onCompleted() {}

        override fun onError(e: ApiException) = listener.onErrorOrExpection()

        override fun onSuccess(json: String) {
            val reply: JsonObject
            val model: Any?
            try {
                reply = JsonParser.parseString(json).asJsonObject
                // 整条回复按 modelClass 解析（code/message 在 ModelDto，data 在子类）
                model = reply.get("data")?.takeUnless { it.isJsonNull }
                    ?.let { gson.fromJson(reply, field(dispose, "modelClass") as Class<Any>) }
            } catch (e: RuntimeException) {
                // A body that is not a JSON object, or data that modelClass cannot read, ends here
                // and never reaches the when below.
                listener.onErrorOrExpection()
                return
            }
            val code = text(reply, "code")
            val message = text(reply, "message")
            when {
                // data that is present but JSON null counts as absent, so
                // {"code":"200","data":null} goes to onNull.
                model != null -> listener.onSuccess(model as T)
                code == "200" -> listener.onNull(code, message)
                else -> listener.onOtherState(code, message)
            }
        }
    }
}
