package az.delivery189.restaurant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "az.delivery189.restaurant";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 43;
  public static final String VERSION_NAME = "1.0.4.4";
  public static final String BASE_URL = "https://gateway.example/";
  public static final String CHAT_BASE_URL = "wss://backend.example:8095/chat";
  public static final String ORDER_BASE_URL = "wss://backend.example:8093/orders";
}
