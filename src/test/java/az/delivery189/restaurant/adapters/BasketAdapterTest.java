/*
 * Checks how BasketAdapter turns basket items into row text: the name with its count, the
 * description, the price with a manat sign, the options line, and the greeting fields shown for
 * flower shops. Each test fills the adapter through setItems, creates holders against a bare
 * FrameLayout parent and binds positions by hand, so no RecyclerView layout runs. The texts helper
 * reads four text views in a fixed order so that one assertion covers a whole row.
 */
package az.delivery189.restaurant.adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.models.OrderDetails;
import az.delivery189.restaurant.models.enums.PartnerType;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasketAdapterTest {
    /**
     * Gson parses its string input leniently, so the unquoted names and single-quoted values are
     * accepted. Fries has no propertyNameList, which gives the row without options.
     */
    private static final String BASKET = "[{itemName: Burger, itemDescription: Beef, itemPrice: 5, itemCount: 2, itemImage: '',"
            + " propertyNameList: [{propertyOptionName: Large, propertyOptionPrice: 1.0, optionCountable: false, optionCount: 1},"
            + " {propertyOptionName: Cheese, propertyOptionPrice: 2.0, optionCountable: true, optionCount: 3}]},"
            + " {itemName: Fries, itemDescription: Salted, itemPrice: 2.5, itemCount: 3}]";

    private final BasketAdapter adapter = new BasketAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());

    @Test
    public void rowPriceIsUnitWithPlainOptionsTimesCountPlusCountableOptions() {
        adapter.setItems(basket(), PartnerType.RESTAURANT, 1L);
        // The FrameLayout only serves as the parent for inflating the row, and view type 0 is
        // passed.
        BasketAdapter.TextViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(holder, 0);
        // A whole total shows without decimals and a fractional one with two, as the Fries row
        // shows below.
        assertEquals(Arrays.asList("Burger (x2)", "Beef", "18 ₼", "Large 1 ₼ (x1)\nCheese 2 ₼ (x3)"), texts(holder));
        assertEquals(View.VISIBLE, holder.binding.itemOptions.getVisibility());
        assertEquals(View.GONE, holder.binding.greetingLayout.getVisibility());

        // The same holder reused for a row without options hides the options line.
        adapter.onBindViewHolder(holder, 1);
        // Only the first three views are compared because the options line is expected to be
        // hidden.
        assertEquals(Arrays.asList("Fries (x3)", "Salted", "7.50 ₼"), texts(holder).subList(0, 3));
        assertEquals(View.GONE, holder.binding.itemOptions.getVisibility());
    }

    @Test
    public void flowerShopRowsShowTheGreetingAndListedPartnersHideDescriptions() {
        List<OrderDetails.BasketItem> items = basket();
        items.get(0).setNeedsFlowerLetter(true);
        items.get(0).setFlowerLetter("Happy birthday!");
        // The first test binds with partner id 1L and sees the description; this one uses 110L and
        // expects it gone.
        adapter.setItems(items, PartnerType.FLOWER_SHOP, 110L);

        BasketAdapter.TextViewHolder first = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(first, 0);
        BasketAdapter.TextViewHolder second = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(second, 1);

        assertEquals(View.VISIBLE, first.binding.greetingLayout.getVisibility());
        assertEquals("Yes", first.binding.greetingCheck.getText().toString());
        assertEquals("Happy birthday!", first.binding.greetingText.getText().toString());
        // The second item never had setNeedsFlowerLetter(true), so its greeting check reads "No".
        assertEquals("No", second.binding.greetingCheck.getText().toString());
        assertEquals(View.GONE, first.binding.itemDescription.getVisibility());
    }

    private static List<OrderDetails.BasketItem> basket() {
        // Each call parses a fresh list, so setters used in one test cannot leak into another, and
        // the ArrayList copy keeps it mutable.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(BASKET, OrderDetails.BasketItem[].class)));
    }

    private static List<String> texts(BasketAdapter.TextViewHolder holder) {
        List<String> out = new ArrayList<>();
        for (TextView view : Arrays.asList(holder.binding.orderName, holder.binding.itemDescription,
                holder.binding.itemPrice, holder.binding.itemOptions)) {
            out.add(view.getText().toString());
        }
        return out;
    }
}
