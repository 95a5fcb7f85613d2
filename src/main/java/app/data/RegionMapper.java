/*
 * Converts region data between the stored RegionData protobuf and the domain DomainGeoInfo,
 * mapping null to null in both directions. Reading turns an unrecognised state code into
 * Domain.OTHER. Writing replaces null sub-region fields with empty strings, since generated
 * protobuf setters reject null. A round trip can therefore change a value: a null sub-region id is
 * stored as an empty string and read back as an empty string, not null.
 */
package app.data;

import app.location.Domain;
import app.location.DomainGeoInfo;

import xyz.bellalor.baer.core_data.domain.generated.RegionData;

public abstract class RegionMapper {
    /**
     * Unset protobuf string fields read as empty strings, so the domain object gets an empty
     * string, never null, for the sub-region id and title.
     */
    public static final DomainGeoInfo toRegionModel(RegionData $this$toRegionModel) {
        DomainGeoInfo domainGeoInfo;
        if ($this$toRegionModel != null) {
            boolean isGeoLocationAuto = $this$toRegionModel.getIsGeoLocationAuto();
            String subRegionTitle = $this$toRegionModel.getSubRegionTitle();
            String subRegionId = $this$toRegionModel.getSubRegionId();
            Domain.StateCodeLookup stateCodeLookup = Domain.STATE_CODE_LOOKUP;
            String stateCode = $this$toRegionModel.getStateCode();
            Domain fromStateCode = stateCodeLookup.fromStateCode(stateCode);
            // A null from the lookup falls back to Domain.OTHER, so the result always has a
            // domain.
            if (fromStateCode == null) {
                fromStateCode = Domain.OTHER;
            }
            domainGeoInfo = new DomainGeoInfo(fromStateCode, subRegionId, subRegionTitle, isGeoLocationAuto);
        } else {
            domainGeoInfo = null;
        }
        return domainGeoInfo;
    }

    public static final RegionData toRegionData(DomainGeoInfo $this$toRegionData) {
        RegionData regionData;
        if ($this$toRegionData != null) {
            RegionData.Builder builder = RegionData.newBuilder();
            boolean blnIsGeoLocationAuto = $this$toRegionData.isGeoLocationAuto();
            // Requires a non-null domain, because getDomain().getStateCode() is called without a
            // check.
            RegionData.Builder builderSetStateCode = builder.setIsGeoLocationAuto(blnIsGeoLocationAuto).setStateCode($this$toRegionData.getDomain().getStateCode());
            String subRegionId = $this$toRegionData.getSubRegionId();
            // Null becomes an empty string, because a protobuf setter throws on null.
            if (subRegionId == null) {
                subRegionId = "";
            }
            RegionData.Builder builderSetSubRegionId = builderSetStateCode.setSubRegionId(subRegionId);
            String subRegionTitle = $this$toRegionData.getSubRegionTitle();
            if (subRegionTitle == null) {
                subRegionTitle = "";
            }
            regionData = (RegionData) builderSetSubRegionId.setSubRegionTitle(subRegionTitle).build();
        } else {
            regionData = null;
        }
        return regionData;
    }
}
