// Stand-in for ConstraintSet's short names, mapped onto the real ConstraintSet.
package b.f.c;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class e extends ConstraintSet {

    public void b(ConstraintLayout layout) {
        clone(layout);
    }

    public void a(int id, int side, int otherId, int otherSide, int margin) {
        connect(id, side, otherId, otherSide, margin);
    }

    public void b(int id, int width) {
        constrainWidth(id, width);
    }

    public void a(int id, int height) {
        constrainHeight(id, height);
    }

    public void a(int id, float bias) {
        setHorizontalBias(id, bias);
    }

    public void b(int id, float bias) {
        setVerticalBias(id, bias);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }

    public void a(ConstraintLayout layout, boolean custom) {
        applyTo(layout);
    }
}
