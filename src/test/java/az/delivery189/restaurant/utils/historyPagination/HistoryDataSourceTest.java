/*
 * Builds a PagedList with page size 5 over HistoryDataFactory's data source, using the
 * OrderService from the network scope. It checks that the first load gives five orders and that
 * the factory publishes the same data source through its LiveData. Touching positions 4 and 9 must
 * then yield the same ids, in the same order, as one direct service call for page 0 with size 15.
 */
package az.delivery189.restaurant.utils.historyPagination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.api.services.OrderService;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.Order;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import toothpick.Toothpick;

public class HistoryDataSourceTest extends AppTestBase {
    private static final List<String> DONE = Arrays.asList("FINISHED", "CANCELED", "REJECTED");

    @Test
    public void loadsPageZeroThenNextPages() throws Exception {
        signIn();
        OrderService service = Toothpick.openScope(NetworkScope.class).getInstance(OrderService.class);
        HistoryDataFactory factory = new HistoryDataFactory(service, DONE);
        PagedList<Order> list = pages(factory);
        settle();
        assertSame(list.getDataSource(), factory.getMutableLiveData().getValue());
        assertEquals(5, list.size());
        // With a prefetch distance of 1, touching index 4 (the last of five) loads items 5 to 9.
        // Touching index 9 then loads 10 to 14, giving the 15 items compared below.
        list.loadAround(4);
        list.loadAround(9);
        assertEquals(ids(service.getHistoryOrders(DONE, 0, 15).blockingGet()), ids(list));
    }

    @Test
    public void failedLoadGivesEmptyPage() {
        OrderService service = Toothpick.openScope(NetworkScope.class).getInstance(OrderService.class);
        // This test skips signIn(). The expected size 0 is the empty page the data source gives
        // when its load fails.
        assertEquals(0, pages(new HistoryDataFactory(service, DONE)).size());
    }

    @SuppressWarnings("unchecked")
    private static PagedList<Order> pages(HistoryDataFactory factory) {
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(5).setInitialLoadSizeHint(5).setPrefetchDistance(1).setEnablePlaceholders(false).build();
        return new PagedList.Builder<>((DataSource<Integer, Order>) factory.create(), config)
                .setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build();
    }

    private static List<Long> ids(List<Order> orders) {
        return orders.stream().map(Order::getId).collect(Collectors.toList());
    }
}
