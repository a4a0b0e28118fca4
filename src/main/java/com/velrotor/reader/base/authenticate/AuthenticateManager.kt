package com.velrotor.reader.base.authenticate

import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.URLHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.Replace
import com.velrotor.reader.base.utils.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Asks the server whether the saved user may read an issue or use protected content. A refusal
 * throws [AuthenticationException] with the server's message (empty: the user has to log in).
 */
class AuthenticateManager(
    private val authenticateApi: AuthenticateApi,
    private val kioskRepository: KioskRepository,
    private val navigator: Navigator,
    private val userPreferences: UserPreferences,
    private val appResources: AppResources
) {

    /**
     * Access to one issue; the granted access token is stored for its download. nonce is added to
     * the request ("&forcenew=true" asks for a new grant); retryAuthIfFailed asks once more with a
     * new grant before giving up.
     */
    suspend fun authenticateWithSavedCredentials(
        customer: String,
        catalog: Int,
        nonce: String = "",
        retryAuthIfFailed: Boolean = false
    ) {
        // EXTRAS is the nonce followed by the saved credentials, e.g.
        // "&forcenew=true&username=ann&password=x"; the nonce must start with "&" to join them.
        val url = URLHelper.enrichUrl(Replace.`in`(appResources.getString(R.string.url_authenticate)))
            .replace("CUSTOMER", customer)
            .replace("CATALOG", catalog.toString())
            .replaceOptional("EXTRAS", nonce + savedCredentials())
            .format().toString()
        // blockingGet runs on the IO dispatcher so the calling thread isn't held; network and JSON
        // errors escape as their own exceptions, not as AuthenticationException.
        val answer = withContext(Dispatchers.IO) { read(authenticateApi.authenticate(url).blockingGet()) }
        // optBoolean yields false when "access" is absent, so an answer without it counts as a
        // refusal.
        if (!answer.optBoolean("access")) {
            if (retryAuthIfFailed) {
                // The retry leaves retryAuthIfFailed at its default false, so there is at most one
                // retry, and a second refusal throws.
                return authenticateWithSavedCredentials(customer, catalog, "&forcenew=true")
            }
            throw AuthenticationException(answer.optString("message"))
        }
        // getString throws JSONException if access is granted without a token; the stored token
        // then stays as it was.
        userPreferences.accessToken = answer.getString("token")
    }

    /** Whether the saved user may use content protected for source (null: any). */
    suspend fun validateUserWithSavedCredentials(source: String? = null) {
        validate(source, savedCredentials())
    }

    /** Checks the credentials with the server and saves them when they are accepted. */
    suspend fun login(user: String, password: String) {
        // Credentials are saved only after validate returns; a refusal throws first and leaves the
        // stored user unchanged.
        validate(null, "&username=" + encode(user) + "&password=" + encode(password))
        User.setCredentials(user, password)
    }

    /** Checks the subscription number with the server and saves it when it is accepted. */
    suspend fun loginWithSubscription(subscription: String) {
        validate(null, "&subscription=" + encode(subscription))
        User.setSubscription(subscription)
    }

    /** Redeems the voucher code with the server and saves it when it is accepted. */
    suspend fun loginWithVoucher(voucher: String) {
        validate(null, "&voucher=" + encode(voucher))
        User.setVoucher(voucher)
    }

    private suspend fun validate(source: String?, credentials: String) {
        val url = URLHelper.enrichUrl(Replace.`in`(appResources.getString(R.string.url_validate)))
            .replace("SOURCE", encode(source ?: ""))
            .replaceOptional("EXTRAS", credentials)
            .format().toString()
        val answer = withContext(Dispatchers.IO) { read(authenticateApi.validate(url).blockingGet()) }
        if (!answer.optBoolean("access")) {
            throw AuthenticationException(answer.optString("message"))
        }
    }

    /**
     * Each value present is URL-encoded and absent ones are skipped; with nothing saved the result
     * is "" and no credentials are sent.
     */
    private fun savedCredentials(): String {
        val sb = StringBuilder()
        User.getUser()?.let { sb.append("&username=").append(encode(it)) }
        User.getPassword()?.let { sb.append("&password=").append(encode(it)) }
        User.getSubscription()?.let { sb.append("&subscription=").append(encode(it)) }
        User.getVoucher()?.let { sb.append("&voucher=").append(encode(it)) }
        return sb.toString()
    }

    /**
     * use closes the body even when string() throws.
     */
    private fun read(body: okhttp3.ResponseBody): JSONObject = JSONObject(body.use { it.string() })

    /**
     * Form encoding: a space becomes "+", e.g. "a b&c" gives "a+b%26c".
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
