/*
 * Retrofit interface for the order workflow: listing incoming and past orders, loading one order's
 * details, and moving an order through accept, reject, cooking-time change, cooking, ready and
 * finished. Status-changing calls return Result-wrapped raw bodies, so callers must read the HTTP
 * code themselves. List and detail calls emit parsed models and signal failures through onError.
 */
package az.delivery189.restaurant.api.services;

import az.delivery189.restaurant.api.Endpoints;
import az.delivery189.restaurant.models.Order;
import az.delivery189.restaurant.models.OrderDetails;
import az.delivery189.restaurant.models.RejectReason;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderService {

    @GET(Endpoints.GOOGLE)
    Completable checkInternet();

    @GET(Endpoints.INCOMING_ORDERS)
    Single<List<Order>> getIncomingOrders(@Query("orderStatus") List<String> statuses);

    /**
     * Same endpoint as getIncomingOrders, with page and size added for paging.
     */
    @GET(Endpoints.INCOMING_ORDERS)
    Single<List<Order>> getHistoryOrders(@Query("orderStatus") List<String> statuses, @Query("page") int page, @Query("size") int size);

    @GET(Endpoints.ORDER_DETAILS)
    Observable<OrderDetails> getOrderDetails(@Path("id") long id);

    @PUT(Endpoints.ACCEPT_ORDER)
    Single<Result<ResponseBody>> acceptOrder(@Body Map<String, Object> data);

    @PUT(Endpoints.REJECT_ORDER)
    Single<Result<ResponseBody>> rejectOrder(@Body Map<String, Object> data, @Path("id") long orderId);

    @PUT(Endpoints.STATE_COOKING)
    Single<Result<ResponseBody>> stateCooking(@Path("id") long id);

    @PUT(Endpoints.CHANGE_TIME)
    Single<Result<ResponseBody>> changeTime(@Body Map<String, Object> data);

    @GET(Endpoints.STATE_READY)
    Single<Result<ResponseBody>> stateReady(@Path("id") long id);

    @GET(Endpoints.STATE_FINISHED)
    Single<Result<ResponseBody>> stateFinished(@Path("id") long id);

    @GET(Endpoints.REJECT_REASONS)
    Single<List<RejectReason>> getRejectReasons();

}
