package app.store.offering;

public class OfferingConfig {
    public String storeId;
}
