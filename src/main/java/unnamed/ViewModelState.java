package unnamed;

import java.util.HashMap;

/** The host side of the fragment manager, with the activity's view models (kept across recreation). */
public final class ViewModelState implements Transformer {
    public final ComponentHost activity;
    public final FragmentHost fragmentManager;
    public final HashMap<String, Object> viewModels = new HashMap<>();

    public ViewModelState(ComponentHost activity) {
        this.activity = activity;
        this.fragmentManager = new FragmentHost(this);
    }

    /** The default factory: a view model made by its no-arg constructor. */
    @Override
    public Object apply(Object modelClass) {
        try {
            return ((Class) modelClass).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public Object getModel(Class modelClass, Transformer factory) {
        String key = modelClass.getName();
        Object model = this.viewModels.get(key);
        if (model == null) {
            model = factory.apply(modelClass);
            this.viewModels.put(key, model);
        }
        return model;
    }
}
