package az.delivery189.restaurant.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Names the child of AppScope that holds the network bindings (NetworkModule, ServiceModule).
 * Screens and services take their dependencies from here.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkScope {
}
