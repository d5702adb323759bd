// Replacement for the FancyButton library, which no registry serves: a plain button view that
// the layouts hold, with its text, colours and visibility set there.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FancyButton extends Button {

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
