/*
 * Contract for three package lookups: a class by ClassId, all members under an FqName, and a
 * yes-or-no test for one named member.
 */
package app.resolution;

import app.descriptors.ClassDescriptor;
import app.names.ClassId;
import app.names.FqName;
import app.names.MemberName;

import java.util.Collection;

public interface PackageMemberResolver {
    ClassDescriptor resolveClass(ClassId classId);

    Collection getPackageMembers(FqName fqName);

    boolean hasMember(FqName fqName, MemberName memberName);
}
