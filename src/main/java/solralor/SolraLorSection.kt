package solralor

/**
 * The teams section as the container builds it from the [Args] its caller hands in
 * (`parametersOf(args)`, see app.di8.ParamsFactory). The today feed draws its teams section through
 * [SolraLorSectionComposeAdapter]; no caller reads a member of this one.
 */
class SolraLorSection(val args: Args) {

    /** What a teams section is built from; its callers give it nothing more. */
    class Args
}
