package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistry {
    public final Activity activity;
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final Collection<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    public final HashMap<String, TitleText> contracts = new HashMap<>();
    public final HashMap<String, ResultCallback> callbacks = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public String register(TitleText contract, ResultCallback callback) {
        int requestCode = keyToRequestCode.size() + 1;
        String key = String.valueOf(requestCode);
        keyToRequestCode.put(key, requestCode);
        contracts.put(key, contract);
        callbacks.put(key, callback);
        return key;
    }

    public void launch(String key, Object input) {
        launchedKeys.add(key);
        activity.startActivityForResult(contracts.get(key).createIntent(input), keyToRequestCode.get(key));
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Integer> entry : keyToRequestCode.entrySet()) {
            if (entry.getValue() == requestCode) {
                String key = entry.getKey();
                launchedKeys.remove(key);
                callbacks.get(key).accept(contracts.get(key).parseResult(resultCode, data));
                return true;
            }
        }
        return false;
    }
}
