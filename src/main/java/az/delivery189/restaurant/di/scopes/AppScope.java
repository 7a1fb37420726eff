package az.delivery189.restaurant.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Names the root Toothpick scope that App opens once per process and fills from AppModule.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
