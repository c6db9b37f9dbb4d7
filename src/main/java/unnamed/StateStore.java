/*
 * Resolves a view model lazily. The first getValue asks the store producer for a ViewModelState
 * and fetches the model for modelClass through the factory producer's Transformer, then caches it
 * so later calls skip the lookup.
 */
package unnamed;

/** The view model of a class, taken from the activity's store on first use. */
public final class StateStore {
    public final Class modelClass;
    public final StateCallback storeProducer;
    public final StateCallback factoryProducer;
    public final StateCallback extrasProducer;
    public Object value;

    public StateStore(Class modelClass, StateCallback storeProducer, StateCallback factoryProducer, StateCallback extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (this.value == null) {
            this.value = ((ViewModelState) this.storeProducer.get()).getModel(this.modelClass, (Transformer) this.factoryProducer.get());
        }
        return this.value;
    }
}
