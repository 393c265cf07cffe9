/*
 * ReferenceBase subclass that carries a classId. Every branch of getOwner returns the same owner,
 * and every branch of clone calls copyReference, so all classId values behave alike.
 */
package unnamed;

public final class TypedDelegate extends ReferenceBase implements TypedReference {
     public final int classId;

     /**
      * The owner goes to ReferenceBase, and getOwner reads it back as this.owner.
      */
     public TypedDelegate(GeneratedMessageLite owner, int i) {
          super(owner);
          this.classId = i;
     }

     @Override
     public final GeneratedMessageLite getOwner() {
          switch (this.classId) {
               case 0:
                    return this.owner;
               case 1:
                    return this.owner;
               case 2:
                    return this.owner;
               default:
                    return this.owner;
          }
     }

     @Override
     public final Object clone() {
          switch (this.classId) {
               case 0:
                    return copyReference();
               case 1:
                    return copyReference();
               case 2:
                    return copyReference();
               default:
                    return copyReference();
          }
     }
}
