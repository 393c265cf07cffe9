/*
 * Builds one ImageVector from paths grouped on a stack whose bottom entry is the root group. New
 * paths go to the group on top. build() folds every group above the root into its parent as a
 * VectorGroup, wraps the root and returns the image. The builder is single use: after build()
 * succeeds, both addPath and build() throw IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
	public boolean isConsumed;
	public final String name;
	public final float defaultWidth;
	public final float defaultHeight;
	public final float viewportWidth;
	public final float viewportHeight;
	public final long tintColor;
	public final int tintBlendMode;
	public final boolean autoMirror;
	/**
	 * The stack holds GroupParams with root at index 0; build() never pops the root, so the stack
	 * is never empty.
	 */
	public final ArrayList stack;
	public final GroupParams root;

	// Bits of defaults select default values: 1 name, 0x20 tint color, 0x40 tint blend mode, 0x80 auto mirror
	public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
		// For example, defaults 0x21 gives an empty name and an Unspecified tint color while the
		// other values come from the arguments; without bit 0x40 the blend mode is the caller's,
		// and with it the blend mode is 5.
		long color = (defaults & 0x20) != 0 ? ColorValues.Unspecified : tintColor;
		String resolvedName = (defaults & 1) != 0 ? "" : name;
		int blendMode = (defaults & 0x40) != 0 ? 5 : tintBlendMode;
		boolean mirror = (defaults & 0x80) != 0 ? false : autoMirror;
		this.name = resolvedName;
		this.defaultWidth = defaultWidth;
		this.defaultHeight = defaultHeight;
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		this.tintColor = color;
		this.tintBlendMode = blendMode;
		this.autoMirror = mirror;
		this.stack = new ArrayList();
		this.root = new GroupParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
		// Pushing root here makes the root group the initial target for addPath.
		this.stack.add(this.root);
	}

	/**
	 * Appends a VectorPath holding the given data, fill type and fill brush to the children of the
	 * group on top of the stack. All other path attributes use the fixed values shown.
	 */
	public static void addPath(ImageVectorBuilder builder, ArrayList pathData, int pathFillType, PathBrush fill) {
		if (builder.isConsumed) {
			Intrinsics.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
		}

		ArrayList stack = builder.stack;
		((GroupParams) stack.get(stack.size() - 1)).children.add(new VectorPath("", pathData, pathFillType, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
	}

	public final ImageVector build() {
		if (this.isConsumed) {
			Intrinsics.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
		}

		// Pops groups until only the root remains, e.g. a stack [root, A, B] moves B into A's
		// children, then A into root's.
		while (true) {
			ArrayList stack = this.stack;
			if (stack.size() <= 1) {
				break;
			}

			if (this.isConsumed) {
				Intrinsics.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
			}

			GroupParams groupParams = (GroupParams) stack.remove(stack.size() - 1);
			ArrayList parentChildren = ((GroupParams) stack.get(stack.size() - 1)).children;
			String groupName = groupParams.name;
			float rotation = groupParams.rotation;
			float pivotX = groupParams.pivotX;
			float pivotY = groupParams.pivotY;
			float scaleX = groupParams.scaleX;
			float scaleY = groupParams.scaleY;
			float translationX = groupParams.translationX;
			float translationY = groupParams.translationY;
			List clipPathData = groupParams.clipPathData;
			ArrayList children = groupParams.children;
			parentChildren.add(new VectorGroup(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children));
		}

		GroupParams root = this.root;
		VectorGroup rootGroup = new VectorGroup(root.name, root.rotation, root.pivotX, root.pivotY, root.scaleX, root.scaleY, root.translationX, root.translationY, root.clipPathData, root.children);
		ImageVector imageVector = new ImageVector(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, rootGroup, this.tintColor, this.tintBlendMode, this.autoMirror);
		// The consumed flag is set only after the image is built, so a build that throws leaves
		// the builder usable.
		this.isConsumed = true;
		return imageVector;
	}
}
