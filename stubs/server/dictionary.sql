-- Placeholder sample dictionary (the Room tables of DictionaryDatabase and one entry); the real
-- sample replaces this file.
CREATE TABLE entries (id INTEGER NOT NULL, entry TEXT NOT NULL, entry_stylized TEXT NOT NULL, slug TEXT NOT NULL, slug_reverse TEXT NOT NULL, homonym INTEGER, orthoepy TEXT, word_class_ids TEXT, heading TEXT, body BLOB NOT NULL, search_body TEXT NOT NULL, head_type INTEGER NOT NULL, most_used INTEGER NOT NULL, agreement_symbol INTEGER, PRIMARY KEY(id));
CREATE TABLE word_classes (id INTEGER NOT NULL, abbreviation TEXT NOT NULL, whole TEXT NOT NULL, PRIMARY KEY(id));
CREATE TABLE rubrics (id INTEGER NOT NULL, abbreviation TEXT NOT NULL, whole TEXT NOT NULL, PRIMARY KEY(id));
CREATE TABLE letters_index (letter TEXT NOT NULL, entry_id INTEGER NOT NULL, PRIMARY KEY(letter));
CREATE TABLE flexions (id INTEGER NOT NULL, entry_head TEXT NOT NULL, entry_head_slug TEXT NOT NULL, flexion TEXT NOT NULL, flexion_slug TEXT NOT NULL, type INTEGER NOT NULL, homonym INTEGER, PRIMARY KEY(id));
CREATE TABLE conjugations (id INTEGER NOT NULL, infinitive TEXT NOT NULL, tense INTEGER NOT NULL, person TEXT NOT NULL, conjugation TEXT NOT NULL, PRIMARY KEY(id));
INSERT INTO word_classes VALUES (1, 's.f.', 'substantivo feminino');
INSERT INTO entries VALUES (1, 'casa', 'casa', 'casa', 'asac', NULL, NULL, ',1,', NULL, 'casa; lugar onde se mora', 'casa lugar onde se mora', 1, 1, NULL);
INSERT INTO letters_index VALUES ('C', 1);
