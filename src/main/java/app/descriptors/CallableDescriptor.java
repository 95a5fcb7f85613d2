/*
 * Interface for descriptors that extend b_2 and can be copied through a builder. newBuilder
 * returns a CallableDescriptorBuilder whose setters each return a builder, so a caller chains
 * changes and ends with build. The interface also exposes boolean queries, an initial and an
 * original descriptor, and substitute, which takes an n0_2 and returns a descriptor. b_6 and e
 * redeclare methods inherited through b_2.
 */
package app.descriptors;

import java.util.Collection;
import java.util.List;

import Ab.C_2;
import Ab.W_2;
import Ab.b_2;
import Ab.m_2;
import Ab.u_2;

import rc.n0_2;

public interface CallableDescriptor extends b_2 {
    /**
     * To make an altered copy, chain setters on the returned builder and call build. Until then
     * the changes apply only to the builder.
     */
    CallableDescriptor.CallableDescriptorBuilder newBuilder();

    CallableDescriptor initialDescriptor();

    boolean isHidden();

    boolean isRestricted();

    boolean isMarked();

    boolean isExplicit();

    CallableDescriptor original();

    @Override
    m_2 b_6();

    CallableDescriptor substitute(n0_2 substitutor);

    @Override
    Collection e();

    boolean isDeferred();

    boolean isSynthetic();

    boolean isInlined();

    interface CallableDescriptorBuilder {
        CallableDescriptorBuilder setTypeParameters(List typeParameters);

        CallableDescriptorBuilder setName(Zb.f_2 name);

        CallableDescriptorBuilder setContainingDeclaration(Bb.g_2 containingDeclaration);

        CallableDescriptorBuilder putData(Ab.a_2.a_3 key, Object value);

        CallableDescriptorBuilder setExtensionReceiver(u_2 extensionReceiverParameter);

        CallableDescriptorBuilder setDispatchReceiver(W_2 dispatchReceiverParameter);

        CallableDescriptorBuilder withHiddenResolution();

        CallableDescriptorBuilder setMemberKind(C_2 kind);

        CallableDescriptorBuilder setModality(rc.E_2 modality);

        CallableDescriptorBuilder setVisibility(rc.l0_2 visibility);

        CallableDescriptorBuilder withPreservedSource();

        CallableDescriptorBuilder withHiddenSignature();

        CallableDescriptorBuilder setValueParameters(List valueParameters);

        CallableDescriptorBuilder withSignatureChange();

        CallableDescriptorBuilder setKind(b_2.a_2 kind);

        CallableDescriptorBuilder setOriginal(b_2 original);

        CallableDescriptorBuilder setOwner(m_2 owner);

        CallableDescriptorBuilder withoutOriginal();

        CallableDescriptorBuilder setContextReceiver(W_2 receiver);

        CallableDescriptorBuilder setCopyingEnabled(boolean enabled);

        CallableDescriptor build();
    }
}
