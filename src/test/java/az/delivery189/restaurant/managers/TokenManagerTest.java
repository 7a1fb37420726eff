/*
 * Checks how TokenManager stores the token: the empty string before any save, a saved value read
 * back through a second lookup from the scope, a null save refused with the old value kept, and
 * removal returning it to empty.
 */
package az.delivery189.restaurant.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.di.scopes.NetworkScope;

import org.junit.Test;

import toothpick.Toothpick;

public class TokenManagerTest extends AppTestBase {

    @Test
    public void tokenSurvivesInFileUntilRemoved() {
        TokenManager tokens = Toothpick.openScope(NetworkScope.class).getInstance(TokenManager.class);
        assertEquals("", tokens.getToken());

        assertTrue(tokens.saveToken("abc"));
        assertEquals("abc", Toothpick.openScope(NetworkScope.class).getInstance(TokenManager.class).getToken());
        // saveToken reports false for null and leaves "abc" in place.
        assertFalse(tokens.saveToken(null));
        assertEquals("abc", tokens.getToken());

        assertTrue(tokens.removeToken());
        assertEquals("", tokens.getToken());
    }
}
