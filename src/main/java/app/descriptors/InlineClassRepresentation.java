/*
 * Pairs a property name with a j_2 type and exposes them through the g0_2 methods. b returns a
 * list holding that one pair. a passes a given name together with the stored name to r_2.b and
 * returns its result.
 */
package app.descriptors;

import java.util.List;

import Ab.g0_2;

import Zb.f_2;

import kb.r_2;

import app.typesystem.j_2;

public final class InlineClassRepresentation extends g0_2 {
    public final f_2 underlyingPropertyName;

    public final j_2 underlyingType;

    public InlineClassRepresentation(f_2 underlyingPropertyName, j_2 underlyingType) {
        // Passes null to the g0_2 constructor; the two values live in this class's own fields.
        super(null);
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public boolean a(f_2 name) {
        return r_2.b(this.underlyingPropertyName, name);
    }

    @Override
    public List b() {
        // A single (property name, type) pair
        return Xa.q_2.e(Wa.q_2.a(this.underlyingPropertyName, this.underlyingType));
    }

    public final f_2 getUnderlyingPropertyName() {
        return this.underlyingPropertyName;
    }

    public final j_2 getUnderlyingType() {
        return this.underlyingType;
    }

    @Override
    public String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
