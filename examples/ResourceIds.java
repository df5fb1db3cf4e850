/*
 * Prints three generated resource ids as eight-digit hex, then prints two ShimmerFrameLayout
 * styleable slots beside the attr ids they should hold, so the pairs can be compared by eye.
 */
import com.lanvovex.ipcolorful.R;

public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("string.app_name      0x%08x%n", R.string.app_name);
        System.out.printf("layout.activity_main 0x%08x%n", R.layout.activity_main);
        System.out.printf("color.colorPrimary   0x%08x%n", R.color.colorPrimary);

        // Each ShimmerFrameLayout_ index constant selects an entry of this array.
        int[] shimmer = R.styleable.ShimmerFrameLayout;
        System.out.printf("ShimmerFrameLayout[duration] 0x%08x, attr.duration 0x%08x%n",
                shimmer[R.styleable.ShimmerFrameLayout_duration], R.attr.duration);
        System.out.printf("ShimmerFrameLayout[tilt]     0x%08x, attr.tilt     0x%08x%n",
                shimmer[R.styleable.ShimmerFrameLayout_tilt], R.attr.tilt);
    }
}
