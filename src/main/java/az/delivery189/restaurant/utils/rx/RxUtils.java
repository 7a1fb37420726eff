/*
 * Turns a Retrofit Result into a Single that always fails. It carries the result's own error when
 * there is one, and otherwise a generic exception.
 */
package az.delivery189.restaurant.utils.rx;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

public class RxUtils {

    public static Single<Throwable> handleResult(final Result<ResponseBody> result) {

        if (result.error() != null) return Single.error(result.error());


        return Single.error(new Exception("Cast Exception"));
    }

}
