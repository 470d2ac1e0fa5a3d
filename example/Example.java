import com.renleno.floorplans.R;

/** Reads a few resource ids from R by field name, as the app's code does. */
public class Example {
	public static void main(String[] args) {
		System.out.printf("R.layout.designerform = 0x%08x%n", R.layout.designerform);
		System.out.printf("R.string.ApplicationName = 0x%08x%n", R.string.ApplicationName);
		int command = R.styleable.BindingAttributes[R.styleable.BindingAttributes_Command];
		System.out.printf("R.styleable.BindingAttributes[BindingAttributes_Command] = 0x%08x%n", command);
		System.out.printf("R.attr.Command = 0x%08x%n", R.attr.Command);
	}
}
