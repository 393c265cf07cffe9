/*
 * Serializable holder for four optional episode fields. Equality, hash and text form cover all
 * four, and any field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CfEpisodeResponse {
	/**
	 * The companion is created once, when the class loads.
	 */
	public static final CfEpisodeResponseCompanion Companion = new CfEpisodeResponseCompanion();
	public final String notesMd;
	public final String aiSummary;
	public final Transcript transcript;
	public final String contentHash;

	// Each bit of mask marks a field that was present; absent fields stay null
	public CfEpisodeResponse(int mask, String str, String str2, Transcript transcript, String str3) {
		// For example, mask 5 sets bits 1 and 4, so notesMd and transcript are kept while
		// aiSummary and contentHash become null.
		if ((mask & 1) == 0) {
			this.notesMd = null;
		} else {
			this.notesMd = str;
		}
		if ((mask & 2) == 0) {
			this.aiSummary = null;
		} else {
			this.aiSummary = str2;
		}
		if ((mask & 4) == 0) {
			this.transcript = null;
		} else {
			this.transcript = transcript;
		}
		if ((mask & 8) == 0) {
			this.contentHash = null;
			return;
		}
		this.contentHash = str3;
	}

	@Override
	public final boolean equals(Object obj) {
		// Two responses are equal when all four fields match, and nulls are equal to each other.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CfEpisodeResponse)) {
			return false;
		}
		CfEpisodeResponse cfEpisodeResponse = (CfEpisodeResponse) obj;
		if (!Intrinsics.areEqual(this.notesMd, cfEpisodeResponse.notesMd)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.aiSummary, cfEpisodeResponse.aiSummary)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.transcript, cfEpisodeResponse.transcript)) {
			return false;
		}
		return Intrinsics.areEqual(this.contentHash, cfEpisodeResponse.contentHash);
	}

	@Override
	public final int hashCode() {
		String str = this.notesMd;
		int i = 0;
		// Each field is folded in with a multiplier of 31, and a null field counts as 0, so a
		// response with all fields null hashes to 0.
		int hashCode = (str == null ? 0 : str.hashCode()) * 31;
		String str2 = this.aiSummary;
		int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
		Transcript transcript = this.transcript;
		int hashCode3 = (hashCode2 + (transcript == null ? 0 : transcript.hashCode())) * 31;
		String str3 = this.contentHash;
		if (str3 != null) {
			i = str3.hashCode();
		}
		return hashCode3 + i;
	}

	@Override
	public final String toString() {
		// StringSupport.start builds the text up to the transcript label; the remaining fields are
		// appended in declaration order.
		return StringSupport.start("CfEpisodeResponse(notesMd=", this.notesMd, ", aiSummary=", this.aiSummary, ", transcript=")
				.append(this.transcript).append(", contentHash=").append(this.contentHash).append(")").toString();
	}
}
