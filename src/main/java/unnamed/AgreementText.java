package unnamed;

import android.content.Context;

import com.lingqing.trustattestor.R;

/** The user agreement: its body, and whether it was accepted (the keys ActionClickListener writes). */
public final class AgreementText {
    public static final AgreementText INSTANCE = new AgreementText();

    public static CharSequence build(Context context) {
        return context.getText(R.string.agreement_body);
    }

    public static boolean isAccepted(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(KtUtils.stringAt(-1989750974052405L), Context.MODE_PRIVATE)
                .getBoolean(KtUtils.stringAt(-1988217670727733L), false);
    }
}
