/*
 * Draws card-like backgrounds behind the RecyclerView children whose adapter position is at or
 * after offset. The first decorated child gets the top drawable, the last visible child gets the
 * bottom drawable, and those in between get the middle drawable. Every decorated child except the
 * last visible one gets a thin divider along its bottom edge. A lone visible child gets only the
 * shadow drawable. All sizes are dp values converted once when the decoration is built.
 */
package br.com.bridetra.aurelio.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import br.com.bridetra.aurelio.ui.util.dp

internal class RecyclerItemDecoration(context: Context,
                                      private val middleItemDecoration: Drawable,
                                      private val topItemDecoration: Drawable,
                                      private val bottomItemDecoration: Drawable,
                                      private val shadowItemDecoration: Drawable,
                                      private val divider: Drawable,
                                      private val offset: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * edgeExtraPadding widens the drawn area by 1dp past the parent's padding on both sides.
     * extraHeight lets the top and bottom drawables reach 8dp beyond the first and last children.
     */
    private val edgeExtraPadding = dp(context,1F)
    private val extraHeight = dp(context,8F)
    /**
     * middleExtraPadding is the divider's thickness, and horizontalExtraPadding insets it 2dp from
     * each side. verticalExtraPadding is added to a lone child's height.
     */
    private val middleExtraPadding = dp(context,1F)
    private val horizontalExtraPadding = dp(context,2F)
    private val verticalExtraPadding = dp(context,10F)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft - edgeExtraPadding
        // Right edge is width − paddingRight + edgeExtraPadding, mirroring the left edge.
        val right = parent.width - (parent.paddingRight - edgeExtraPadding)
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.top + params.topMargin
            // This is the last visible child, not the last adapter item, so the bottom drawable
            // follows scrolling.
            val lastItem = childCount - 1
            val position = parent.getChildAdapterPosition(child)

            // With a single visible child, only the shadow is drawn; returning ends the loop,
            // which has no other child anyway. The extra height is added once, while the child
            // still wraps its content.
            if (childCount == 1) {
                if (params.height == RecyclerView.LayoutParams.WRAP_CONTENT) params.height = child.height + verticalExtraPadding
                child.invalidate()
                val bottom = child.height + top
                shadowItemDecoration.setBounds(left, top, right, bottom)
                shadowItemDecoration.draw(c)
                return
            }

            // Children below offset get no decoration. NO_POSITION (−1) is also skipped whenever
            // offset is not negative.
            if (position >= offset) {
                // With offset 0 and visible positions 0, 1 and 2: position 0 gets top and divider,
                // 1 gets middle and divider, and 2 gets only bottom.
                if (position == offset) {
                    val bottom = child.height + top
                    topItemDecoration.setBounds(left, top - extraHeight, right, bottom)
                    topItemDecoration.draw(c)
                }

                // A child can get both drawables. When the offset child is also the last visible
                // one, top and bottom are both drawn on it.
                if (i == lastItem) {
                    val bottom = child.height + top + extraHeight
                    bottomItemDecoration.setBounds(left, top, right, bottom)
                    bottomItemDecoration.draw(c)
                }

                // Here position > offset keeps the middle drawable off the first child, and i <
                // lastItem keeps it off the last.
                if (position > offset && i < lastItem) {
                    val bottom = child.height + top
                    middleItemDecoration.setBounds(left, top, right, bottom)
                    middleItemDecoration.draw(c)
                }

                if (i != lastItem) {
                    val bottom = child.height + top
                    // The divider is a 1dp strip ending at the child's bottom edge, inset
                    // horizontally from the background.
                    divider.setBounds(left + horizontalExtraPadding, bottom - middleExtraPadding, right - horizontalExtraPadding, bottom)
                    divider.draw(c)
                }
            }
        }
    }

}
