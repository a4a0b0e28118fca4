package com.velrotor.reader.base.authenticate;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Authentication and validation, at the URLs of R.string.url_authenticate and R.string.url_validate.
 * Answer: {"access": true, "token"} or {"access": false, "message"}.
 */
public interface AuthenticateApi {

    @GET
    Single<ResponseBody> authenticate(@Url String url);

    @GET
    Single<ResponseBody> validate(@Url String url);
}
